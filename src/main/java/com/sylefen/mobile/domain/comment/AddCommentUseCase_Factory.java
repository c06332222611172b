/*
 * Builds AddCommentUseCase objects for a Dagger dependency graph from five javax.inject providers.
 * The static create method wraps the providers in a factory. Each get call passes them to
 * provideInstance, which asks every provider for a value and hands the five results to a new use
 * case. newAddCommentUseCase skips the providers and builds the use case from values the caller
 * already holds.
 */
package com.sylefen.mobile.domain.comment;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.tracker.Firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no built instance, so every get call yields a new AddCommentUseCase. Whether
 * the dependencies inside it are shared depends only on what each provider returns.
 */
public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AddCommentUseCase_Factory(
      Provider<Firebase> firebaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.firebaseProvider = firebaseProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddCommentUseCase get() {
    return provideInstance(
        firebaseProvider,
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Asks the providers in argument order, firebase first, so a provider that throws stops
   * construction before later providers are called. A null provider fails here with a
   * NullPointerException, not when the factory is built.
   */
  public static AddCommentUseCase provideInstance(
      Provider<Firebase> firebaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddCommentUseCase(
        firebaseProvider.get(),
        commentRepositoryProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AddCommentUseCase_Factory create(
      Provider<Firebase> firebaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddCommentUseCase_Factory(
        firebaseProvider,
        commentRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Gives the same construction path without providers, for callers that already hold the five
   * dependencies. The argument order must stay in step with the AddCommentUseCase constructor.
   */
  public static AddCommentUseCase newAddCommentUseCase(
      Firebase firebase,
      CommentRepository commentRepository,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddCommentUseCase(
        firebase,
        commentRepository,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
