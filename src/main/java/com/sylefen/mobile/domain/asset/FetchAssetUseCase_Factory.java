/*
 * Assembles FetchAssetUseCase, which is composed from two other use cases in this package,
 * FetchAnimatedStickerAssetUseCase and FetchStaticStickerAssetUseCase, plus a FetchBitmapUseCase
 * and the two executor types. Dagger's Factory is a Provider, so the sticker factories in this
 * package can be handed in as the first two providers. One get() here may then cascade into get()
 * calls on them, each building its own dependencies. provideInstance resolves the five providers
 * in order and calls the constructor; create only stores them; newFetchAssetUseCase takes
 * already-built parts.
 */
package com.sylefen.mobile.domain.asset;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.bitmap.FetchBitmapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAssetUseCase_Factory implements Factory<FetchAssetUseCase> {
  /**
   * Its get() may build a whole animated sticker use case, including that use case's own five
   * dependencies.
   */
  private final Provider<FetchAnimatedStickerAssetUseCase> fetchAnimatedStickerAssetUseCaseProvider;

  private final Provider<FetchStaticStickerAssetUseCase> fetchStaticStickerAssetUseCaseProvider;

  /**
   * Typed as FetchBitmapUseCase from the bitmap package, so FetchBitmapUseCase_Factory fits here;
   * it fills the constructor's third position.
   */
  private final Provider<FetchBitmapUseCase> fetchAssetBitmapUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchAssetUseCase_Factory(
      Provider<FetchAnimatedStickerAssetUseCase> fetchAnimatedStickerAssetUseCaseProvider,
      Provider<FetchStaticStickerAssetUseCase> fetchStaticStickerAssetUseCaseProvider,
      Provider<FetchBitmapUseCase> fetchAssetBitmapUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.fetchAnimatedStickerAssetUseCaseProvider = fetchAnimatedStickerAssetUseCaseProvider;
    this.fetchStaticStickerAssetUseCaseProvider = fetchStaticStickerAssetUseCaseProvider;
    this.fetchAssetBitmapUseCaseProvider = fetchAssetBitmapUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchAssetUseCase get() {
    // Delegates to the static method so that code holding only providers can build an instance
    // without first creating a factory object.
    return provideInstance(fetchAnimatedStickerAssetUseCaseProvider, fetchStaticStickerAssetUseCaseProvider, fetchAssetBitmapUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchAssetUseCase provideInstance(
      Provider<FetchAnimatedStickerAssetUseCase> fetchAnimatedStickerAssetUseCaseProvider,
      Provider<FetchStaticStickerAssetUseCase> fetchStaticStickerAssetUseCaseProvider,
      Provider<FetchBitmapUseCase> fetchAssetBitmapUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The composed use cases are resolved first, then the executors, following Java's
    // left-to-right argument evaluation. A failure in a nested factory propagates out of this call
    // and no FetchAssetUseCase is created.
    return new FetchAssetUseCase(fetchAnimatedStickerAssetUseCaseProvider.get(), fetchStaticStickerAssetUseCaseProvider.get(), fetchAssetBitmapUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchAssetUseCase_Factory create(
      Provider<FetchAnimatedStickerAssetUseCase> fetchAnimatedStickerAssetUseCaseProvider,
      Provider<FetchStaticStickerAssetUseCase> fetchStaticStickerAssetUseCaseProvider,
      Provider<FetchBitmapUseCase> fetchAssetBitmapUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // No provider is called here, so an expensive dependency graph is not resolved when the
    // factory is created.
    return new FetchAssetUseCase_Factory(fetchAnimatedStickerAssetUseCaseProvider, fetchStaticStickerAssetUseCaseProvider, fetchAssetBitmapUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchAssetUseCase newFetchAssetUseCase(
      FetchAnimatedStickerAssetUseCase fetchAnimatedStickerAssetUseCase,
      FetchStaticStickerAssetUseCase fetchStaticStickerAssetUseCase,
      FetchBitmapUseCase fetchAssetBitmapUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Arguments are passed through unchanged; the caller decides whether the sticker use cases are
    // shared with other consumers.
    return new FetchAssetUseCase(fetchAnimatedStickerAssetUseCase, fetchStaticStickerAssetUseCase, fetchAssetBitmapUseCase, threadExecutor, postExecutionThread);
  }
}
