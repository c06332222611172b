/*
 * Supplies the WorkerData.AssetWorkerOutput by resolving a CombineVideoWorker and passing it to
 * CombineVideoWorkerModule.provideAssetWorkerOutput. The module and worker provider are fixed at
 * construction, and every get resolves the worker again and asks the module again, with no caching
 * in between. A null output is rejected with an exception.
 */
package com.sylefen.mobile.inject.subcomponent;

import com.sylefen.mobile.publish.WorkerData;
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory implements Factory<WorkerData.AssetWorkerOutput> {
  private final CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module;

  private final Provider<CombineVideoWorker> workerProvider;

  public CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module,
      Provider<CombineVideoWorker> workerProvider) {
    this.module = module;
    this.workerProvider = workerProvider;
  }

  @Override
  public WorkerData.AssetWorkerOutput get() {
    return provideInstance(module, workerProvider);
  }

  public static WorkerData.AssetWorkerOutput provideInstance(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module,
      Provider<CombineVideoWorker> workerProvider) {
    // The output is obtained from the worker resolved in this call, so two get calls may use two
    // different workers if the provider returns new ones.
    return proxyProvideAssetWorkerOutput(module, workerProvider.get());
  }

  public static CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory create(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module,
      Provider<CombineVideoWorker> workerProvider) {
    return new CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory(module, workerProvider);
  }

  public static WorkerData.AssetWorkerOutput proxyProvideAssetWorkerOutput(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule instance,
      CombineVideoWorker worker) {
    // provideAssetWorkerOutput must not return null. If it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAssetWorkerOutput(worker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
