/*
 * Creates CreatePostThumbnailFileUseCase objects from an Android Context, an ImageManager, a
 * thread executor and a post-execution thread. Each call to get() goes through provideInstance,
 * which resolves all four providers in parameter order and hands the values to the use case
 * constructor. The factory caches no instance. create wraps providers without resolving them,
 * while newCreatePostThumbnailFileUseCase takes the four values directly.
 */
package com.sylefen.mobile.domain.file;

import android.content.Context;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostThumbnailFileUseCase_Factory implements Factory<CreatePostThumbnailFileUseCase> {
  /**
   * The Context comes through a provider like the other dependencies, so the binding that supplies
   * this provider decides which Context the use case receives, not the factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePostThumbnailFileUseCase_Factory(Provider<Context> contextProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreatePostThumbnailFileUseCase get() {
    return provideInstance(contextProvider, imageManagerProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static CreatePostThumbnailFileUseCase provideInstance(
      Provider<Context> contextProvider, Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The Context is resolved first and the post-execution thread last; an exception from any
    // provider stops construction before the use case exists.
    return new CreatePostThumbnailFileUseCase(contextProvider.get(), imageManagerProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CreatePostThumbnailFileUseCase_Factory create(
      Provider<Context> contextProvider, Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePostThumbnailFileUseCase_Factory(contextProvider, imageManagerProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CreatePostThumbnailFileUseCase newCreatePostThumbnailFileUseCase(Context context,
      ImageManager imageManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CreatePostThumbnailFileUseCase(context, imageManager, threadExecutor,
        postExecutionThread);
  }
}
