/*
 * Supplies CheckCanPublishUseCase objects to Dagger from four dependency providers: a session
 * repository, a device context, a thread executor and a post-execution thread. The providers are
 * stored when the factory is built and are only resolved when get() runs, which delegates to
 * provideInstance. create() builds the factory itself, and newCheckCanPublishUseCase accepts
 * instances that are already resolved.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.util.DeviceContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCanPublishUseCase_Factory implements Factory<CheckCanPublishUseCase> {
  private final Provider<SessionRepository> sessionRespositoryProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No null checks here; a null provider fails with a NullPointerException only once get()
   * resolves it.
   */
  public CheckCanPublishUseCase_Factory(
      Provider<SessionRepository> sessionRespositoryProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sessionRespositoryProvider = sessionRespositoryProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call constructs a new use case, so two calls yield two distinct objects even when the
   * providers return shared dependencies.
   */
  @Override
  public CheckCanPublishUseCase get() {
    return provideInstance(
        sessionRespositoryProvider,
        deviceContextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static CheckCanPublishUseCase provideInstance(
      Provider<SessionRepository> sessionRespositoryProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider values are resolved left to right in the argument list and passed by position, so
    // their order must match the use case constructor.
    return new CheckCanPublishUseCase(
        sessionRespositoryProvider.get(),
        deviceContextProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckCanPublishUseCase_Factory create(
      Provider<SessionRepository> sessionRespositoryProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckCanPublishUseCase_Factory(
        sessionRespositoryProvider,
        deviceContextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers and passes ready instances straight to the constructor.
   */
  public static CheckCanPublishUseCase newCheckCanPublishUseCase(
      SessionRepository sessionRespository,
      DeviceContext deviceContext,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckCanPublishUseCase(
        sessionRespository,
        deviceContext,
        threadExecutor,
        postExecutionThread);
  }
}
