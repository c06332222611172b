/*
 * Builds ReportPostUseCase objects for Dagger injection by pulling a PostRepository, a
 * ThreadExecutor and a PostExecutionThread from three stored providers and passing them, in that
 * order, to the use case constructor. The get method delegates to the static provideInstance. The
 * static create wraps the providers in a factory. The static newReportPostUseCase builds the use
 * case from objects that are already resolved.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPostUseCase_Factory implements Factory<ReportPostUseCase> {
  /**
   * The three provider fields are only stored by the constructor; none of them is asked for a
   * value until get runs.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReportPostUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportPostUseCase get() {
    // Nothing is cached here, so each call to get constructs a separate ReportPostUseCase.
    return provideInstance(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReportPostUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider is read once per call, left to right in the constructor's parameter order of
    // repository, executor, then post-execution thread.
    return new ReportPostUseCase(postRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ReportPostUseCase_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportPostUseCase_Factory(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes ready objects instead of providers, for callers that resolved the dependencies
   * themselves.
   */
  public static ReportPostUseCase newReportPostUseCase(PostRepository postRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ReportPostUseCase(postRepository, threadExecutor, postExecutionThread);
  }
}
