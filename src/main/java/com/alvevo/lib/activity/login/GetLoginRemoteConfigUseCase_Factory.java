/*
 * Builds GetLoginRemoteConfigUseCase objects for Dagger from a FirebaseRemoteConfig, a
 * ThreadExecutor and a PostExecutionThread. get() delegates to provideInstance, which asks each of
 * the three providers for a value and passes them to the constructor, so every get() call yields a
 * new use case. Whether the objects inside it are shared depends on those providers. create wraps
 * the providers in a factory, and newGetLoginRemoteConfigUseCase builds an instance straight from
 * ready values without any provider.
 */
package com.alvevo.lib.activity.login;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginRemoteConfigUseCase_Factory implements Factory<GetLoginRemoteConfigUseCase> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLoginRemoteConfigUseCase_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLoginRemoteConfigUseCase get() {
    return provideInstance(firebaseRemoteConfigProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetLoginRemoteConfigUseCase provideInstance(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are read left to right, matching the constructor's parameter order, and a failing
    // get() stops construction.
    return new GetLoginRemoteConfigUseCase(firebaseRemoteConfigProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetLoginRemoteConfigUseCase_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLoginRemoteConfigUseCase_Factory(firebaseRemoteConfigProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the same object as provideInstance, for callers that already hold the three
   * dependencies.
   */
  public static GetLoginRemoteConfigUseCase newGetLoginRemoteConfigUseCase(
      FirebaseRemoteConfig firebaseRemoteConfig, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetLoginRemoteConfigUseCase(firebaseRemoteConfig, threadExecutor, postExecutionThread);
  }
}
