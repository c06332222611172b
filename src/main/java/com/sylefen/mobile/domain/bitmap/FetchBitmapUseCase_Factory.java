/*
 * Makes FetchBitmapUseCase objects from an ImageManager provider and the two executor providers.
 * The class type fits the bitmap slot of FetchAssetUseCase_Factory, so it may be invoked whenever
 * that factory builds an asset use case. get() delegates to provideInstance, which resolves all
 * three providers and constructs a fresh use case. create stores providers only;
 * newFetchBitmapUseCase builds from ready instances.
 */
package com.sylefen.mobile.domain.bitmap;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBitmapUseCase_Factory implements Factory<FetchBitmapUseCase> {
  /**
   * Stored unresolved; each get() asks it again for an ImageManager.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchBitmapUseCase_Factory(Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchBitmapUseCase get() {
    // No instance is cached here, so scoping, if any, must come from whoever wraps this factory.
    return provideInstance(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchBitmapUseCase provideInstance(Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Dependencies are requested in constructor order: image manager, thread executor, then
    // post-execution thread.
    return new FetchBitmapUseCase(imageManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchBitmapUseCase_Factory create(Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Creates the factory without touching any provider.
    return new FetchBitmapUseCase_Factory(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchBitmapUseCase newFetchBitmapUseCase(ImageManager imageManager,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Direct construction path for callers that already hold all three dependencies.
    return new FetchBitmapUseCase(imageManager, threadExecutor, postExecutionThread);
  }
}
