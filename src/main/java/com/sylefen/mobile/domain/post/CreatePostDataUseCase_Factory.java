/*
 * Supplies CreatePostDataUseCase objects to Dagger by combining a thumbnail-file use case with the
 * thread executor and the post-execution thread. get() forwards the stored providers to
 * provideInstance, which resolves each one and calls the constructor. create() wraps providers
 * without resolving them, and newCreatePostDataUseCase takes resolved instances.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.file.CreatePostThumbnailFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostDataUseCase_Factory implements Factory<CreatePostDataUseCase> {
  /**
   * Supplies another use case as a dependency; this provider is asked for a value on every get()
   * call here.
   */
  private final Provider<CreatePostThumbnailFileUseCase> createPostThumbnailFileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePostDataUseCase_Factory(
      Provider<CreatePostThumbnailFileUseCase> createPostThumbnailFileProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.createPostThumbnailFileProvider = createPostThumbnailFileProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreatePostDataUseCase get() {
    // Passes the three providers in the order provideInstance declares them; each call creates a
    // separate instance.
    return provideInstance(
        createPostThumbnailFileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CreatePostDataUseCase provideInstance(
      Provider<CreatePostThumbnailFileUseCase> createPostThumbnailFileProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The thumbnail use case is resolved first, then the executor, then the post-execution thread,
    // matching the constructor's parameter order.
    return new CreatePostDataUseCase(
        createPostThumbnailFileProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CreatePostDataUseCase_Factory create(
      Provider<CreatePostThumbnailFileUseCase> createPostThumbnailFileProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePostDataUseCase_Factory(
        createPostThumbnailFileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CreatePostDataUseCase newCreatePostDataUseCase(
      CreatePostThumbnailFileUseCase createPostThumbnailFileUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CreatePostDataUseCase(
        createPostThumbnailFileUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
