/*
 * Makes FacebookReadPermissionUseCase objects from three providers: a FacebookRepository, a
 * ThreadExecutor and a PostExecutionThread. A factory built directly or by create() stores the
 * providers; each get() passes them to the static provideInstance, which resolves one value from
 * each and calls the constructor. newFacebookReadPermissionUseCase builds the use case straight
 * from objects the caller already has.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.FacebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are final and assigned once in the constructor, so nothing is looked up
 * until get().
 */
public final class FacebookReadPermissionUseCase_Factory
    implements Factory<FacebookReadPermissionUseCase> {
  private final Provider<FacebookRepository> facebookRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FacebookReadPermissionUseCase_Factory(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.facebookRepositoryProvider = facebookRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FacebookReadPermissionUseCase get() {
    return provideInstance(
        facebookRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FacebookReadPermissionUseCase provideInstance(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are queried left to right, repository first, matching the constructor's
    // parameter order; a null provider field raises NullPointerException here.
    return new FacebookReadPermissionUseCase(
        facebookRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FacebookReadPermissionUseCase_Factory create(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FacebookReadPermissionUseCase_Factory(
        facebookRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct path with no providers, taking the three objects in the same order.
   */
  public static FacebookReadPermissionUseCase newFacebookReadPermissionUseCase(
      FacebookRepository facebookRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FacebookReadPermissionUseCase(
        facebookRepository, threadExecutor, postExecutionThread);
  }
}
