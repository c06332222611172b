/*
 * Creates FetchBitmapForTransformationUseCase from an ImageManager provider plus the
 * ThreadExecutor and PostExecutionThread providers. Its dependency list matches that of
 * FetchBitmapUseCase_Factory and FetchCroppedBitmapUseCase_Factory; only the produced type
 * differs. Its type fits the first provider slot of FetchFrameAssetUseCase_Factory. get()
 * delegates to provideInstance, which resolves the providers in order and constructs the use case.
 */
package com.sylefen.mobile.domain.bitmap;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBitmapForTransformationUseCase_Factory implements Factory<FetchBitmapForTransformationUseCase> {
  /**
   * Asked for an ImageManager once per get(), never at construction.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchBitmapForTransformationUseCase_Factory(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchBitmapForTransformationUseCase get() {
    // Returns a new instance on each call, because provideInstance always invokes the constructor.
    return provideInstance(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchBitmapForTransformationUseCase provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are evaluated left to right, so an ImageManager failure prevents the executors
    // from being requested.
    return new FetchBitmapForTransformationUseCase(imageManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchBitmapForTransformationUseCase_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Wraps the providers without calling them.
    return new FetchBitmapForTransformationUseCase_Factory(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchBitmapForTransformationUseCase newFetchBitmapForTransformationUseCase(
      ImageManager imageManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Uses caller-supplied instances as they are.
    return new FetchBitmapForTransformationUseCase(imageManager, threadExecutor, postExecutionThread);
  }
}
