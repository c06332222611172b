/*
 * Supplies FetchCroppedBitmapUseCase instances built from an ImageManager provider and the
 * ThreadExecutor and PostExecutionThread providers. Its parameter list matches the other two
 * bitmap use case factories, so the same three providers could back all of them. get() forwards to
 * provideInstance, which resolves each provider in order and calls the constructor. create and
 * newFetchCroppedBitmapUseCase offer factory-based and direct construction.
 */
package com.sylefen.mobile.domain.bitmap;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCroppedBitmapUseCase_Factory implements Factory<FetchCroppedBitmapUseCase> {
  /**
   * Resolved per get(), so the ImageManager a use case receives is whatever the provider returns
   * at that moment.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchCroppedBitmapUseCase_Factory(Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchCroppedBitmapUseCase get() {
    // Produces a distinct FetchCroppedBitmapUseCase object on every call.
    return provideInstance(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchCroppedBitmapUseCase provideInstance(Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // A provider that throws aborts the build, and later providers in the argument list are not
    // called.
    return new FetchCroppedBitmapUseCase(imageManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchCroppedBitmapUseCase_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new FetchCroppedBitmapUseCase_Factory(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchCroppedBitmapUseCase newFetchCroppedBitmapUseCase(ImageManager imageManager,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case from the given instances without any provider lookup.
    return new FetchCroppedBitmapUseCase(imageManager, threadExecutor, postExecutionThread);
  }
}
