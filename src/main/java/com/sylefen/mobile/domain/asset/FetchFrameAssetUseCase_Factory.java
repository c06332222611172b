/*
 * Builds FetchFrameAssetUseCase from a FetchBitmapForTransformationUseCase, a
 * FetchAnimationFramesUseCase and the ThreadExecutor and PostExecutionThread pair. Both use-case
 * dependencies have factories in the bitmap package that can serve as the providers here. With
 * those factories plugged in, one get() creates three use case objects: the two dependencies and
 * the frame asset use case itself. The static create, provideInstance and
 * newFetchFrameAssetUseCase methods give three entry points: a reusable factory, a one-shot build
 * from providers, and a direct build from instances.
 */
package com.sylefen.mobile.domain.asset;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase;
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFrameAssetUseCase_Factory implements Factory<FetchFrameAssetUseCase> {
  /**
   * Called once for every get() of this factory; if it is a factory rather than a caching
   * provider, each frame asset use case gets its own bitmap use case.
   */
  private final Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider;

  private final Provider<FetchAnimationFramesUseCase> fetchAnimationFramesUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchFrameAssetUseCase_Factory(
      Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider,
      Provider<FetchAnimationFramesUseCase> fetchAnimationFramesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.fetchBitmapForTransformationUseCaseProvider = fetchBitmapForTransformationUseCaseProvider;
    this.fetchAnimationFramesUseCaseProvider = fetchAnimationFramesUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchFrameAssetUseCase get() {
    // Holds no cache, so two calls return two distinct FetchFrameAssetUseCase objects.
    return provideInstance(fetchBitmapForTransformationUseCaseProvider, fetchAnimationFramesUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchFrameAssetUseCase provideInstance(
      Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider,
      Provider<FetchAnimationFramesUseCase> fetchAnimationFramesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Four providers map to four positional arguments. Their types are all distinct, so a change
    // to the use case's constructor signature shows up as a compile error here.
    return new FetchFrameAssetUseCase(fetchBitmapForTransformationUseCaseProvider.get(), fetchAnimationFramesUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchFrameAssetUseCase_Factory create(
      Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider,
      Provider<FetchAnimationFramesUseCase> fetchAnimationFramesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the four providers for later get() calls without resolving any of them.
    return new FetchFrameAssetUseCase_Factory(fetchBitmapForTransformationUseCaseProvider, fetchAnimationFramesUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchFrameAssetUseCase newFetchFrameAssetUseCase(
      FetchBitmapForTransformationUseCase fetchBitmapForTransformationUseCase,
      FetchAnimationFramesUseCase fetchAnimationFramesUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The instances passed in are used as they are; nothing here copies or checks them.
    return new FetchFrameAssetUseCase(fetchBitmapForTransformationUseCase, fetchAnimationFramesUseCase, threadExecutor, postExecutionThread);
  }
}
