/*
 * Produces FacebookPublishPermissionUseCase objects from five providers: a FacebookRepository, a
 * SessionRepository, a UserRepository, a ThreadExecutor and a PostExecutionThread. The constructor
 * or create() yields a factory holding those providers, and each get() routes them through the
 * static provideInstance, which resolves each one once and calls the constructor.
 * newFacebookPublishPermissionUseCase offers the same construction from ready objects.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.FacebookRepository;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The five final provider fields are fixed at construction, and nothing is resolved from them
 * until get() is called.
 */
public final class FacebookPublishPermissionUseCase_Factory
    implements Factory<FacebookPublishPermissionUseCase> {
  private final Provider<FacebookRepository> facebookRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FacebookPublishPermissionUseCase_Factory(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.facebookRepositoryProvider = facebookRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FacebookPublishPermissionUseCase get() {
    return provideInstance(
        facebookRepositoryProvider,
        sessionRepositoryProvider,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static FacebookPublishPermissionUseCase provideInstance(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The values are passed in the constructor's parameter order: the FacebookRepository first,
    // then SessionRepository and UserRepository, then the two executors. Left-to-right evaluation
    // means the providers are asked in this order too, and a null provider field ends the call
    // with NullPointerException.
    return new FacebookPublishPermissionUseCase(
        facebookRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        userRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Builds the factory only; none of the five providers is queried here.
   */
  public static FacebookPublishPermissionUseCase_Factory create(
      Provider<FacebookRepository> facebookRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FacebookPublishPermissionUseCase_Factory(
        facebookRepositoryProvider,
        sessionRepositoryProvider,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Uses plain instances instead of providers, keeping the order provideInstance uses.
   */
  public static FacebookPublishPermissionUseCase newFacebookPublishPermissionUseCase(
      FacebookRepository facebookRepository,
      SessionRepository sessionRepository,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FacebookPublishPermissionUseCase(
        facebookRepository,
        sessionRepository,
        userRepository,
        threadExecutor,
        postExecutionThread);
  }
}
