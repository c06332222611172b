/*
 * Builds FacebookRefreshTokenUseCase objects from three providers: a PreferenceProvider, a
 * ThreadExecutor and a PostExecutionThread. The factory keeps the providers, and each get() sends
 * them through the static provideInstance, which resolves each once and calls the constructor.
 * create() wraps providers in a factory, and newFacebookRefreshTokenUseCase builds from ready
 * objects.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRefreshTokenUseCase_Factory
    implements Factory<FacebookRefreshTokenUseCase> {
  /**
   * Despite the name, this field is a Provider of PreferenceProvider; its get() returns the
   * PreferenceProvider object that the use case receives.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FacebookRefreshTokenUseCase_Factory(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.preferenceProvider = preferenceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FacebookRefreshTokenUseCase get() {
    return provideInstance(
        preferenceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FacebookRefreshTokenUseCase provideInstance(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Evaluated left to right, so the preferences are resolved before the two executors, in the
    // constructor's parameter order.
    return new FacebookRefreshTokenUseCase(
        preferenceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FacebookRefreshTokenUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FacebookRefreshTokenUseCase_Factory(
        preferenceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FacebookRefreshTokenUseCase newFacebookRefreshTokenUseCase(
      PreferenceProvider preferences,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FacebookRefreshTokenUseCase(preferences, threadExecutor, postExecutionThread);
  }
}
