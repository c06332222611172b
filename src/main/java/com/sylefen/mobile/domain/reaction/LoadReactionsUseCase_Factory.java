/*
 * Constructs LoadReactionsUseCase instances for Dagger, drawing a ReactionRepository rather than a
 * PostRepository, plus a ThreadExecutor and a PostExecutionThread, from stored providers. The get
 * method passes the fields to the static provideInstance, which resolves each one and calls the
 * three-argument constructor. The static create builds the factory from providers. The static
 * newLoadReactionsUseCase accepts already resolved objects, so no provider lookup takes place.
 */
package com.sylefen.mobile.domain.reaction;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.ReactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReactionsUseCase_Factory implements Factory<LoadReactionsUseCase> {
  /**
   * The reaction repository provider takes the first constructor slot, where the post factories
   * use a PostRepository.
   */
  private final Provider<ReactionRepository> reactionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadReactionsUseCase_Factory(Provider<ReactionRepository> reactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reactionRepositoryProvider = reactionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadReactionsUseCase get() {
    // Every call goes through provideInstance and yields a newly constructed LoadReactionsUseCase.
    return provideInstance(reactionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadReactionsUseCase provideInstance(
      Provider<ReactionRepository> reactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The lookups follow constructor order: reaction repository, then executor, then
    // post-execution thread, one get call each.
    return new LoadReactionsUseCase(reactionRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadReactionsUseCase_Factory create(
      Provider<ReactionRepository> reactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadReactionsUseCase_Factory(reactionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The caller supplies all three dependencies directly, and they reach the constructor in the
   * order received.
   */
  public static LoadReactionsUseCase newLoadReactionsUseCase(
      ReactionRepository reactionRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadReactionsUseCase(reactionRepository, threadExecutor, postExecutionThread);
  }
}
