/*
 * Supplies a VideoWorker.Input by resolving a ResizeVideoWorker from its provider and passing it
 * to the module's provideInput method; get() routes through provideInstance() to
 * proxyProvideInput(), which rejects a null result.
 */
package com.sylefen.mobile.inject.subcomponent;

import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker;
import com.sylefen.mobile.publish.contentworker.VideoWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory implements Factory<VideoWorker.Input> {
  /**
   * The module instance whose provideInput builds the result; it is fixed at construction.
   */
  private final ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule module;
  private final Provider<ResizeVideoWorker> workerProvider;
  public ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory(ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule module, Provider<ResizeVideoWorker> workerProvider)
  {
    this.module = module;
    this.workerProvider = workerProvider;
  }
  
  @Override

  public VideoWorker.Input get() {
      return provideInstance(module,
            workerProvider);
    }
  /**
   * Resolves the worker on each call, so what it receives depends on how workerProvider itself
   * supplies the worker.
   */
  public static VideoWorker.Input provideInstance(ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule module, Provider<ResizeVideoWorker> workerProvider)
  {
        return proxyProvideInput(module, workerProvider
        .get());
      }

  public static ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory create(ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule module, Provider<ResizeVideoWorker> workerProvider)
  {  
    return new ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory(module, workerProvider);
  }

  /**
   * A null from provideInput makes checkNotNull throw NullPointerException with the message below.
   */
  public static VideoWorker.Input proxyProvideInput(ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule instance, ResizeVideoWorker worker)
  {
         return Preconditions.checkNotNull(instance.provideInput(worker), "Cannot return null from a non-@Nullable @Provides method");
       }


}
