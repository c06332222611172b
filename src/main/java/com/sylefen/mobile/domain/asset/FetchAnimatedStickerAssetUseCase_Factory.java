/*
 * Builds FetchAnimatedStickerAssetUseCase objects for Dagger from five providers: a Context, an
 * ImageManager, an AnimationFileDecoderBuilder, a ThreadExecutor and a PostExecutionThread. create
 * only stores the providers without calling them. Each later get() goes through provideInstance,
 * which asks every provider for a value and passes the five values to the use case constructor.
 * newFetchAnimatedStickerAssetUseCase skips the providers for callers that already hold the
 * instances. The fields are final and never change, so one factory can serve any number of get()
 * calls.
 */
package com.sylefen.mobile.domain.asset;

import android.content.Context;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAnimatedStickerAssetUseCase_Factory implements Factory<FetchAnimatedStickerAssetUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so no Context is looked up until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchAnimatedStickerAssetUseCase_Factory(Provider<Context> contextProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.animationFileDecoderBuilderProvider = animationFileDecoderBuilderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchAnimatedStickerAssetUseCase get() {
    // Each call constructs a new use case object; whether its dependencies are shared between
    // those objects depends only on what the providers return.
    return provideInstance(contextProvider, imageManagerProvider, animationFileDecoderBuilderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchAnimatedStickerAssetUseCase provideInstance(
      Provider<Context> contextProvider, Provider<ImageManager> imageManagerProvider,
      Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // context first. An exception from any of them aborts the build before the constructor runs.
    // The five types are distinct, so a reordered constructor fails to compile here rather than
    // silently swapping values.
    return new FetchAnimatedStickerAssetUseCase(contextProvider.get(), imageManagerProvider.get(), animationFileDecoderBuilderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchAnimatedStickerAssetUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the providers; a provider that fails or is null shows up on the first get(), not
    // here.
    return new FetchAnimatedStickerAssetUseCase_Factory(contextProvider, imageManagerProvider, animationFileDecoderBuilderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchAnimatedStickerAssetUseCase newFetchAnimatedStickerAssetUseCase(
      Context context, ImageManager imageManager,
      AnimationFileDecoderBuilder animationFileDecoderBuilder, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Passes ready-made dependencies straight to the constructor, with no provider involved.
    return new FetchAnimatedStickerAssetUseCase(context, imageManager, animationFileDecoderBuilder, threadExecutor, postExecutionThread);
  }
}
