/*
 * Yields the AssetWorker.Input for an AnimatedAssetWorker by resolving the worker from its
 * provider and passing it to the module's provideInput. Each get repeats both steps with no
 * caching here, and a null Input is turned into an exception.
 */
package com.sylefen.mobile.inject.subcomponent;

import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker;
import com.sylefen.mobile.publish.assetworker.AssetWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory implements Factory<AssetWorker.Input> {
  private final AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule module;

  private final Provider<AnimatedAssetWorker> workerProvider;

  public AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory(
      AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule module,
      Provider<AnimatedAssetWorker> workerProvider) {
    this.module = module;
    this.workerProvider = workerProvider;
  }

  @Override
  public AssetWorker.Input get() {
    return provideInstance(module, workerProvider);
  }

  public static AssetWorker.Input provideInstance(
      AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule module,
      Provider<AnimatedAssetWorker> workerProvider) {
    // The worker is fetched on each call, so the Input is derived from whatever
    // AnimatedAssetWorker the provider supplies at that moment.
    return proxyProvideInput(module, workerProvider.get());
  }

  public static AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory create(
      AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule module,
      Provider<AnimatedAssetWorker> workerProvider) {
    return new AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory(module, workerProvider);
  }

  public static AssetWorker.Input proxyProvideInput(
      AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule instance,
      AnimatedAssetWorker worker) {
    // provideInput must return non-null. A null result becomes a NullPointerException carrying
    // this message, so consumers of AssetWorker.Input never see null from this path.
    return Preconditions.checkNotNull(instance.provideInput(worker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
