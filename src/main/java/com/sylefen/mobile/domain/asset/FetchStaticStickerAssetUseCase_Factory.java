/*
 * Produces FetchStaticStickerAssetUseCase instances from an ImageManager provider and the two
 * executor providers; unlike the animated sticker factory, it needs no Context or decoder builder.
 * get() forwards to provideInstance, which resolves the three providers left to right and calls
 * the constructor. create and newFetchStaticStickerAssetUseCase build a factory or a use case
 * without going through get().
 */
package com.sylefen.mobile.domain.asset;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchStaticStickerAssetUseCase_Factory implements Factory<FetchStaticStickerAssetUseCase> {
  /**
   * Resolved afresh on every get(); whether that yields the same ImageManager each time depends on
   * the provider.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchStaticStickerAssetUseCase_Factory(Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchStaticStickerAssetUseCase get() {
    // Goes through the static method so the provider-based and factory-based paths build the
    // instance the same way.
    return provideInstance(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchStaticStickerAssetUseCase provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // A new use case is created per call; an exception from any provider stops the build before
    // construction.
    return new FetchStaticStickerAssetUseCase(imageManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchStaticStickerAssetUseCase_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the three providers only; none is called until get().
    return new FetchStaticStickerAssetUseCase_Factory(imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchStaticStickerAssetUseCase newFetchStaticStickerAssetUseCase(
      ImageManager imageManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Builds the use case directly from instances the caller already holds.
    return new FetchStaticStickerAssetUseCase(imageManager, threadExecutor, postExecutionThread);
  }
}
