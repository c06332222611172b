/*
 * Produces CheckIsLocationEnableUseCase objects wired to a location repository, a thread executor
 * and a post-execution thread. The factory holds the three providers passed to its constructor or
 * to create. get() delegates to provideInstance, which calls each provider once and passes the
 * results to a new use case. Because provideInstance is static, it can build an instance from any
 * set of providers without a factory object.
 */
package com.sylefen.mobile.domain.location;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsLocationEnableUseCase_Factory implements Factory<CheckIsLocationEnableUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckIsLocationEnableUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckIsLocationEnableUseCase get() {
    // get() passes this factory's own providers to the static method, so it builds the use case
    // the same way a direct provideInstance call does.
    return provideInstance(locationRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static CheckIsLocationEnableUseCase provideInstance(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckIsLocationEnableUseCase(locationRepositoryProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CheckIsLocationEnableUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckIsLocationEnableUseCase_Factory(locationRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This method takes values that are already resolved and calls no providers; the use case
   * receives exactly the objects passed in.
   */
  public static CheckIsLocationEnableUseCase newCheckIsLocationEnableUseCase(
      LocationRepository locationRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckIsLocationEnableUseCase(locationRepository, threadExecutor,
        postExecutionThread);
  }
}
