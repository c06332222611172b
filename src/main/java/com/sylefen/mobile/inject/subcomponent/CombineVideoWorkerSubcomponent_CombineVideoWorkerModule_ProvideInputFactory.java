/*
 * Yields the VideoWorker.Input for a CombineVideoWorker by resolving the worker and passing it to
 * CombineVideoWorkerModule.provideInput. The same module instance and worker provider serve every
 * get. Nothing is stored between calls, and a null Input from the module is turned into an
 * exception.
 */
package com.sylefen.mobile.inject.subcomponent;

import com.sylefen.mobile.publish.contentworker.CombineVideoWorker;
import com.sylefen.mobile.publish.contentworker.VideoWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory implements Factory<VideoWorker.Input> {
  private final CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module;

  private final Provider<CombineVideoWorker> workerProvider;

  public CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module,
      Provider<CombineVideoWorker> workerProvider) {
    this.module = module;
    this.workerProvider = workerProvider;
  }

  @Override
  public VideoWorker.Input get() {
    return provideInstance(module, workerProvider);
  }

  public static VideoWorker.Input provideInstance(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module,
      Provider<CombineVideoWorker> workerProvider) {
    // One worker is resolved per call and used only for this Input. A provider exception stops the
    // call before the module method runs.
    return proxyProvideInput(module, workerProvider.get());
  }

  public static CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory create(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule module,
      Provider<CombineVideoWorker> workerProvider) {
    return new CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory(module, workerProvider);
  }

  public static VideoWorker.Input proxyProvideInput(
      CombineVideoWorkerSubcomponent.CombineVideoWorkerModule instance,
      CombineVideoWorker worker) {
    // checkNotNull turns a null from provideInput into a NullPointerException with this message,
    // so this path never injects a null VideoWorker.Input.
    return Preconditions.checkNotNull(instance.provideInput(worker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
