/*
 * Assembles LogoutUseCase objects from five providers: a StopSessionUseCase, a SessionRepository,
 * an EnableAppShortcutsUseCase, a ThreadExecutor and a PostExecutionThread. The factory, built
 * directly or by create(), keeps those providers, and get() passes them to the static
 * provideInstance, which resolves each once and calls the constructor. newLogoutUseCase builds the
 * same object from objects the caller already holds.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final and set only in the constructor; the two use case dependencies are resolved
 * lazily, like the repository and executors, at get() time.
 */
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<StopSessionUseCase> stopSessionUseCaseProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LogoutUseCase_Factory(
      Provider<StopSessionUseCase> stopSessionUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.stopSessionUseCaseProvider = stopSessionUseCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.enableAppShortcutsUseCaseProvider = enableAppShortcutsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideInstance(
        stopSessionUseCaseProvider,
        sessionRepositoryProvider,
        enableAppShortcutsUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static LogoutUseCase provideInstance(
      Provider<StopSessionUseCase> stopSessionUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are asked left to right, StopSessionUseCase first and PostExecutionThread last,
    // matching the constructor's parameters; a null provider field makes this throw
    // NullPointerException.
    return new LogoutUseCase(
        stopSessionUseCaseProvider.get(),
        sessionRepositoryProvider.get(),
        enableAppShortcutsUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Creates the factory without querying any of the five providers.
   */
  public static LogoutUseCase_Factory create(
      Provider<StopSessionUseCase> stopSessionUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LogoutUseCase_Factory(
        stopSessionUseCaseProvider,
        sessionRepositoryProvider,
        enableAppShortcutsUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Direct construction from ready objects in the same order as provideInstance, with no provider
   * lookups.
   */
  public static LogoutUseCase newLogoutUseCase(
      StopSessionUseCase stopSessionUseCase,
      SessionRepository sessionRepository,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LogoutUseCase(
        stopSessionUseCase,
        sessionRepository,
        enableAppShortcutsUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
