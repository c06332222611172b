/*
 * Supplies PublishUseCase objects to Dagger from five providers: a Firebase dependency from the
 * tracker package, a session repository, the concrete PublishManagerImpl, the thread executor and
 * the post-execution thread. get() passes the stored providers to provideInstance, which resolves
 * each one and constructs a new use case per call. create() wraps providers without resolving
 * them, and newPublishUseCase accepts ready instances.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.tracker.Firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishUseCase_Factory implements Factory<PublishUseCase> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Keyed on the concrete PublishManagerImpl class, so the graph needs a binding for that exact
   * type.
   */
  private final Provider<PublishManagerImpl> publishManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores all five providers in constructor-argument order without resolving any of them.
   */
  public PublishUseCase_Factory(
      Provider<Firebase> firebaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.firebaseProvider = firebaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.publishManagerProvider = publishManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PublishUseCase get() {
    // Each invocation yields a separate PublishUseCase instance.
    return provideInstance(
        firebaseProvider,
        sessionRepositoryProvider,
        publishManagerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static PublishUseCase provideInstance(
      Provider<Firebase> firebaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are queried left to right, the Firebase provider first and the post-execution
    // thread last; a failure in any of them stops construction before the use case exists.
    return new PublishUseCase(
        firebaseProvider.get(),
        sessionRepositoryProvider.get(),
        publishManagerProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PublishUseCase_Factory create(
      Provider<Firebase> firebaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PublishUseCase_Factory(
        firebaseProvider,
        sessionRepositoryProvider,
        publishManagerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, consulting no provider.
   */
  public static PublishUseCase newPublishUseCase(
      Firebase firebase,
      SessionRepository sessionRepository,
      PublishManagerImpl publishManager,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PublishUseCase(
        firebase,
        sessionRepository,
        publishManager,
        threadExecutor,
        postExecutionThread);
  }
}
