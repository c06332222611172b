/*
 * Creates LoadSavedCommentsUseCase objects inside a Dagger graph. Four providers, for the comment
 * repository, post repository, executor and post-execution thread, are stored by create or the
 * constructor. Every get call sends them through provideInstance, which resolves each provider and
 * calls the use case constructor. newLoadSavedCommentsUseCase takes ready dependencies and calls
 * that constructor directly.
 */
package com.sylefen.mobile.domain.comment;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no cache of built objects. Each get therefore constructs a new
 * LoadSavedCommentsUseCase from whatever the providers currently return.
 */
public final class LoadSavedCommentsUseCase_Factory implements Factory<LoadSavedCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores references. None of the four providers is called here.
   */
  public LoadSavedCommentsUseCase_Factory(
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
  public LoadSavedCommentsUseCase get() {
    return provideInstance(
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The providers are resolved left to right, and the first one that throws ends the call. Passing
   * a null provider results in a NullPointerException at this point.
   */
  public static LoadSavedCommentsUseCase provideInstance(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadSavedCommentsUseCase(
        commentRepositoryProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LoadSavedCommentsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadSavedCommentsUseCase_Factory(
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Used where the four dependencies are already resolved. The argument order must mirror the
   * LoadSavedCommentsUseCase constructor.
   */
  public static LoadSavedCommentsUseCase newLoadSavedCommentsUseCase(
      CommentRepository commentRepository,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadSavedCommentsUseCase(
        commentRepository,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
