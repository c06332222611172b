/*
 * Produces the CleanUpWorker.Input by resolving the CleanUpWorker from its provider and handing it
 * to CleanupWorkerSubcomponent.WorkerModule.provideInput. Each get repeats both steps, and a null
 * Input from the module is rejected.
 */
package com.sylefen.mobile.inject.subcomponent;

import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory implements Factory<CleanUpWorker.Input> {
  private final CleanupWorkerSubcomponent.WorkerModule module;

  private final Provider<CleanUpWorker> workerProvider;

  public CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory(
      CleanupWorkerSubcomponent.WorkerModule module, Provider<CleanUpWorker> workerProvider) {
    this.module = module;
    this.workerProvider = workerProvider;
  }

  @Override
  public CleanUpWorker.Input get() {
    return provideInstance(module, workerProvider);
  }

  public static CleanUpWorker.Input provideInstance(CleanupWorkerSubcomponent.WorkerModule module,
      Provider<CleanUpWorker> workerProvider) {
    // The worker is resolved per call, so the Input is always derived from the worker the provider
    // currently returns.
    return proxyProvideInput(module, workerProvider.get());
  }

  public static CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory create(
      CleanupWorkerSubcomponent.WorkerModule module, Provider<CleanUpWorker> workerProvider) {
    return new CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory(module, workerProvider);
  }

  public static CleanUpWorker.Input proxyProvideInput(
      CleanupWorkerSubcomponent.WorkerModule instance, CleanUpWorker worker) {
    // A null Input from provideInput raises a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(instance.provideInput(worker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
