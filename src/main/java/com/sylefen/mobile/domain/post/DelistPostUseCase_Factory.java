/*
 * Supplies DelistPostUseCase objects to Dagger, passing the Android Application together with a
 * post repository, a thread executor and a post-execution thread. The four providers are kept in
 * fields and resolved through provideInstance every time get() runs, so each call yields a new use
 * case. create() gives a provider-based way to build it, and newDelistPostUseCase an
 * instance-based one.
 */
package com.sylefen.mobile.domain.post;

import android.app.Application;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelistPostUseCase_Factory implements Factory<DelistPostUseCase> {
  /**
   * Holds the Android Application provider, which is resolved into the first constructor argument
   * of the use case.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DelistPostUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DelistPostUseCase get() {
    // Delegates so that get() and callers of the static provideInstance share the same
    // construction path.
    return provideInstance(
        applicationProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static DelistPostUseCase provideInstance(
      Provider<Application> applicationProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider is queried once here, left to right; if any provider throws, no use case is
    // created and the exception propagates to the caller.
    return new DelistPostUseCase(
        applicationProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DelistPostUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DelistPostUseCase_Factory(
        applicationProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Accepts resolved instances and calls the constructor with them unchanged.
   */
  public static DelistPostUseCase newDelistPostUseCase(
      Application application,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DelistPostUseCase(
        application,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
