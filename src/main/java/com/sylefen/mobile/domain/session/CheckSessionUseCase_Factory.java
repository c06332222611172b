/*
 * Builds CheckSessionUseCase objects from three providers: a SessionRepository, a ThreadExecutor
 * and a PostExecutionThread. A factory made by the constructor or by create() keeps the providers
 * and resolves nothing until get(), which hands them to the static provideInstance to pull one
 * value from each and call the constructor. newCheckSessionUseCase skips providers for callers
 * that already hold the three objects.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three fields are final and set only in the constructor, so one factory always draws from the
 * same providers.
 */
public final class CheckSessionUseCase_Factory implements Factory<CheckSessionUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckSessionUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckSessionUseCase get() {
    return provideInstance(
        sessionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckSessionUseCase provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates these arguments left to right, so the repository provider is queried first
    // and the post-execution thread last; a null provider fails here with NullPointerException,
    // not when the factory is built.
    return new CheckSessionUseCase(
        sessionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckSessionUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckSessionUseCase_Factory(
        sessionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckSessionUseCase newCheckSessionUseCase(
      SessionRepository sessionRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckSessionUseCase(sessionRepository, threadExecutor, postExecutionThread);
  }
}
