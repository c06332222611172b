/*
 * Wires FetchAnimationFramesUseCase to its five dependencies. The stored providers are resolved
 * only inside provideInstance, in argument order from the application provider to the
 * post-execution thread provider, and the results go positionally into the constructor. create
 * gives a reusable factory whose type fits the animation frames provider slot of
 * FetchFrameAssetUseCase_Factory. newFetchAnimationFramesUseCase serves callers that already hold
 * every dependency.
 */
package com.sylefen.mobile.domain.bitmap;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new FetchAnimationFramesUseCase per get(); unlike the animated sticker factory it
 * takes the SylefenApplication rather than a plain Context.
 */
public final class FetchAnimationFramesUseCase_Factory implements Factory<FetchAnimationFramesUseCase> {
  /**
   * Typed to the application class, so only a SylefenApplication, not an arbitrary Context such as
   * an Activity, can reach the use case.
   */
  private final Provider<SylefenApplication> sylefenApplicationProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Same decoder builder type the animated sticker factory takes; the providers decide whether
   * both use cases share one builder.
   */
  private final Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchAnimationFramesUseCase_Factory(Provider<SylefenApplication> sylefenApplicationProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sylefenApplicationProvider = sylefenApplicationProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.animationFileDecoderBuilderProvider = animationFileDecoderBuilderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final FetchAnimationFramesUseCase get() {
    // Every call yields a new FetchAnimationFramesUseCase; the factory itself keeps no state
    // beyond its providers.
    return provideInstance(sylefenApplicationProvider, imageManagerProvider, animationFileDecoderBuilderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchAnimationFramesUseCase provideInstance(
      Provider<SylefenApplication> sylefenApplicationProvider, Provider<ImageManager> imageManagerProvider,
      Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The application is resolved first and the post-execution thread last; a throwing provider
    // stops the chain at that point, so any later provider is never asked.
    return new FetchAnimationFramesUseCase(sylefenApplicationProvider.get(), imageManagerProvider.get(), animationFileDecoderBuilderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchAnimationFramesUseCase_Factory create(
      Provider<SylefenApplication> sylefenApplicationProvider, Provider<ImageManager> imageManagerProvider,
      Provider<AnimationFileDecoderBuilder> animationFileDecoderBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Creating the factory resolves nothing, so the application object need not be available until
    // the first get().
    return new FetchAnimationFramesUseCase_Factory(sylefenApplicationProvider, imageManagerProvider, animationFileDecoderBuilderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchAnimationFramesUseCase newFetchAnimationFramesUseCase(
      SylefenApplication application, ImageManager imageManager,
      AnimationFileDecoderBuilder animationFileDecoderBuilder, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct construction from instances, bypassing every provider.
    return new FetchAnimationFramesUseCase(application, imageManager, animationFileDecoderBuilder, threadExecutor, postExecutionThread);
  }
}
