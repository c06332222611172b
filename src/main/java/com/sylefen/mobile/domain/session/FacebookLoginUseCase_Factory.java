/*
 * Creates FacebookLoginUseCase objects from seven providers: Firebase, PreferenceProvider,
 * ProductUtil, SessionRepository, StartSessionUseCase, ThreadExecutor and PostExecutionThread. The
 * factory instance, built directly or through create(), only stores these providers. Each get()
 * passes them to the static provideInstance, which pulls one value from every provider and hands
 * them in declaration order to the constructor. newFacebookLoginUseCase builds the same object
 * from values the caller already has, with no providers involved.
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
 * Every field is a final provider, set once in the constructor, so repeated get() calls always ask
 * the same seven providers.
 */
public final class FacebookLoginUseCase_Factory implements Factory<FacebookLoginUseCase> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ProductUtil> productUtilProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The login use case receives a StartSessionUseCase, resolved through its provider at the moment
   * a FacebookLoginUseCase is built.
   */
  private final Provider<StartSessionUseCase> startSessionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FacebookLoginUseCase_Factory(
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
  public FacebookLoginUseCase get() {
    return provideInstance(
        firebaseProvider,
        preferenceProvider,
        productUtilProvider,
        sessionRepositoryProvider,
        startSessionUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static FacebookLoginUseCase provideInstance(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are evaluated left to right, so Firebase is resolved first and PostExecutionThread
    // last; the order must match the constructor's parameters. If any provider field is null, the
    // call fails here with NullPointerException.
    return new FacebookLoginUseCase(
        firebaseProvider.get(),
        preferenceProvider.get(),
        productUtilProvider.get(),
        sessionRepositoryProvider.get(),
        startSessionUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Just wraps the seven providers in a new factory and resolves none of them yet.
   */
  public static FacebookLoginUseCase_Factory create(
      Provider<Firebase> firebaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProductUtil> productUtilProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FacebookLoginUseCase_Factory(
        firebaseProvider,
        preferenceProvider,
        productUtilProvider,
        sessionRepositoryProvider,
        startSessionUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Direct construction path: all seven dependencies are passed as objects, in the same order
   * provideInstance uses.
   */
  public static FacebookLoginUseCase newFacebookLoginUseCase(
      Firebase firebase,
      PreferenceProvider preferences,
      ProductUtil productUtil,
      SessionRepository sessionRepository,
      StartSessionUseCase startSessionUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FacebookLoginUseCase(
        firebase,
        preferences,
        productUtil,
        sessionRepository,
        startSessionUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
