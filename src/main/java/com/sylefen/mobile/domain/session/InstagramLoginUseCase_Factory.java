/*
 * Creates InstagramLoginUseCase objects from seven providers: Firebase, PreferenceProvider,
 * ProductUtil, SessionRepository, StartSessionUseCase, ThreadExecutor and PostExecutionThread. A
 * factory built by the constructor or by create() holds only those providers. Each get() defers to
 * the static provideInstance, which takes one value from every provider and passes them in the
 * same order to the use case constructor. newInstagramLoginUseCase builds the same object from
 * ready values when no providers are at hand.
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
 * All seven fields are final providers assigned once in the constructor, so each get() asks the
 * same providers.
 */
public final class InstagramLoginUseCase_Factory implements Factory<InstagramLoginUseCase> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ProductUtil> productUtilProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The StartSessionUseCase dependency is itself resolved through a provider, at the time each
   * InstagramLoginUseCase is built.
   */
  private final Provider<StartSessionUseCase> startSessionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InstagramLoginUseCase_Factory(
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
  public InstagramLoginUseCase get() {
    return provideInstance(
        firebaseProvider,
        preferenceProvider,
        productUtilProvider,
        sessionRepositoryProvider,
        startSessionUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static InstagramLoginUseCase provideInstance(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order must match the InstagramLoginUseCase constructor exactly. Java's
    // left-to-right evaluation means Firebase is resolved first and PostExecutionThread last, and
    // a null provider field stops the call with NullPointerException.
    return new InstagramLoginUseCase(
        firebaseProvider.get(),
        preferenceProvider.get(),
        productUtilProvider.get(),
        sessionRepositoryProvider.get(),
        startSessionUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only packages the providers in a new factory; resolution waits until that factory's get()
   * runs.
   */
  public static InstagramLoginUseCase_Factory create(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InstagramLoginUseCase_Factory(
        firebaseProvider,
        preferenceProvider,
        productUtilProvider,
        sessionRepositoryProvider,
        startSessionUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses providers entirely and takes the seven dependencies as objects, in provideInstance's
   * order.
   */
  public static InstagramLoginUseCase newInstagramLoginUseCase(
      Firebase firebase,
      PreferenceProvider preferences,
      ProductUtil productUtil,
      SessionRepository sessionRepository,
      StartSessionUseCase startSessionUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new InstagramLoginUseCase(
        firebase,
        preferences,
        productUtil,
        sessionRepository,
        startSessionUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
