/*
 * Builds LoadCommentsUseCase objects for a Dagger graph from providers of two repositories, a
 * background executor and a post-execution thread. create stores the four providers in a factory.
 * get forwards them to provideInstance, which resolves each one and passes the results to the use
 * case constructor. newLoadCommentsUseCase builds the same object directly from resolved values.
 */
package com.sylefen.mobile.domain.comment;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only providers and never caches a result, so each get returns a separate
 * LoadCommentsUseCase.
 */
public final class LoadCommentsUseCase_Factory implements Factory<LoadCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only assigns fields. A faulty provider therefore goes unnoticed until the first get call.
   */
  public LoadCommentsUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadCommentsUseCase get() {
    return provideInstance(
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in the order listed: comment repository, post repository, executor,
   * then post-execution thread. An exception from one provider leaves the later ones uncalled.
   */
  public static LoadCommentsUseCase provideInstance(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadCommentsUseCase(
        commentRepositoryProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LoadCommentsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadCommentsUseCase_Factory(
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already resolved dependencies, so no provider lookup happens. The argument order must
   * match the LoadCommentsUseCase constructor.
   */
  public static LoadCommentsUseCase newLoadCommentsUseCase(
      CommentRepository commentRepository,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadCommentsUseCase(
        commentRepository,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
