/*
 * Assembles EmailLoginUseCase objects from seven providers: Firebase, PreferenceProvider,
 * ProductUtil, SessionRepository, StartSessionUseCase, ThreadExecutor and PostExecutionThread. A
 * factory made by the constructor or by create() stores those providers and defers every lookup to
 * get(). get() forwards them to the static provideInstance, which calls get() once on each and
 * passes the results, in the same order, to the use case constructor. newEmailLoginUseCase
 * performs the same construction from ready objects, for callers without providers.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.util.ProductUtil;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The seven provider fields are final and assigned only in the constructor, so a factory resolves
 * against the same providers for its whole life.
 */
public final class EmailLoginUseCase_Factory implements Factory<EmailLoginUseCase> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ProductUtil> productUtilProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * StartSessionUseCase also comes through a provider, so it is obtained inside get() each time an
   * EmailLoginUseCase is built, not when this factory is created.
   */
  private final Provider<StartSessionUseCase> startSessionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EmailLoginUseCase_Factory(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.firebaseProvider = firebaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.productUtilProvider = productUtilProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.startSessionUseCaseProvider = startSessionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EmailLoginUseCase get() {
    return provideInstance(
        firebaseProvider,
        preferenceProvider,
        productUtilProvider,
        sessionRepositoryProvider,
        startSessionUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static EmailLoginUseCase provideInstance(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // This argument list must match the EmailLoginUseCase constructor position by position.
    // Because Java evaluates arguments left to right, the providers are also queried in this
    // order, which matters if any of them does work when asked.
    return new EmailLoginUseCase(
        firebaseProvider.get(),
        preferenceProvider.get(),
        productUtilProvider.get(),
        sessionRepositoryProvider.get(),
        startSessionUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; no provider is queried until get() is called on the returned
   * factory.
   */
  public static EmailLoginUseCase_Factory create(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EmailLoginUseCase_Factory(
        firebaseProvider,
        preferenceProvider,
        productUtilProvider,
        sessionRepositoryProvider,
        startSessionUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes plain objects, so no provider is consulted, and its argument order mirrors
   * provideInstance.
   */
  public static EmailLoginUseCase newEmailLoginUseCase(
      Firebase firebase,
      PreferenceProvider preferences,
      ProductUtil productUtil,
      SessionRepository sessionRepository,
      StartSessionUseCase startSessionUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new EmailLoginUseCase(
        firebase,
        preferences,
        productUtil,
        sessionRepository,
        startSessionUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
