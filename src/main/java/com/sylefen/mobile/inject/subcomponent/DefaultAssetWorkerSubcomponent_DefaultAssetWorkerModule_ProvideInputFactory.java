/*
 * Produces the AssetWorker.Input for a DefaultAssetWorker by resolving the worker from its
 * provider and passing it to DefaultAssetWorkerModule.provideInput. The module and provider are
 * fixed at construction, and each get resolves the worker and calls the module again. A null Input
 * is rejected with an exception rather than returned.
 */
package com.sylefen.mobile.inject.subcomponent;

import com.sylefen.mobile.publish.assetworker.AssetWorker;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory implements Factory<AssetWorker.Input> {
  private final DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule module;

  private final Provider<DefaultAssetWorker> workerProvider;

  public DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory(
      DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule module,
      Provider<DefaultAssetWorker> workerProvider) {
    this.module = module;
    this.workerProvider = workerProvider;
  }

  @Override
  public AssetWorker.Input get() {
    return provideInstance(module, workerProvider);
  }

  public static AssetWorker.Input provideInstance(
      DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule module,
      Provider<DefaultAssetWorker> workerProvider) {
    // The worker is requested freshly on each call, so the Input always reflects the
    // DefaultAssetWorker the provider returns at that time.
    return proxyProvideInput(module, workerProvider.get());
  }

  public static DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory create(
      DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule module,
      Provider<DefaultAssetWorker> workerProvider) {
    return new DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory(module, workerProvider);
  }

  public static AssetWorker.Input proxyProvideInput(
      DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule instance, DefaultAssetWorker worker) {
    // A null from provideInput produces a NullPointerException carrying this message. Because the
    // method is static, code already holding the worker can call it without a factory instance.
    return Preconditions.checkNotNull(instance.provideInput(worker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
