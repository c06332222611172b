/*
 * Supplies LoadLatestCommentsUseCase objects to a Dagger graph. The factory holds four providers:
 * comment and post repositories, a ThreadExecutor and a PostExecutionThread. get delegates to
 * provideInstance, which calls get on each provider in turn and constructs the use case from the
 * results. create and newLoadLatestCommentsUseCase are static entry points. The first wraps
 * providers in a factory, and the second builds the use case from dependencies already in hand.
 */
package com.sylefen.mobile.domain.comment;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is kept between calls, so repeated get calls produce distinct
 * LoadLatestCommentsUseCase objects. Any sharing comes from the providers themselves.
 */
public final class LoadLatestCommentsUseCase_Factory implements Factory<LoadLatestCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers as given. Resolution is deferred to get, so building the factory has no
   * side effects on the graph.
   */
  public LoadLatestCommentsUseCase_Factory(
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
  public LoadLatestCommentsUseCase get() {
    return provideInstance(
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls the providers from first to last in parameter order. If one throws, the later providers
   * are not called and no use case is built.
   */
  public static LoadLatestCommentsUseCase provideInstance(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadLatestCommentsUseCase(
        commentRepositoryProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LoadLatestCommentsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadLatestCommentsUseCase_Factory(
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses providers entirely. The caller must pass dependencies in the same order the
   * LoadLatestCommentsUseCase constructor expects.
   */
  public static LoadLatestCommentsUseCase newLoadLatestCommentsUseCase(
      CommentRepository commentRepository,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadLatestCommentsUseCase(
        commentRepository,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
