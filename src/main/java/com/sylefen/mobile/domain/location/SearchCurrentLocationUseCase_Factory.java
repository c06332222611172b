/*
 * Provides SearchCurrentLocationUseCase objects that depend on a location repository, a thread
 * executor and a post-execution thread. It has the same set of dependencies as the location check
 * factory in this package. Like that factory, it resolves the providers only when get() runs and
 * builds a new use case on every call. create and the constructor are interchangeable ways to
 * obtain the factory, and newSearchCurrentLocationUseCase constructs from plain values.
 */
package com.sylefen.mobile.domain.location;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCurrentLocationUseCase_Factory implements Factory<SearchCurrentLocationUseCase> {
  /**
   * Whether successive use cases share one repository depends on this provider; the factory itself
   * calls get() again for every use case it builds.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchCurrentLocationUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchCurrentLocationUseCase get() {
    return provideInstance(locationRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SearchCurrentLocationUseCase provideInstance(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchCurrentLocationUseCase(locationRepositoryProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SearchCurrentLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Unlike get(), create does not call the providers, so it succeeds even if a provider would
    // fail when it is later resolved.
    return new SearchCurrentLocationUseCase_Factory(locationRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SearchCurrentLocationUseCase newSearchCurrentLocationUseCase(
      LocationRepository locationRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SearchCurrentLocationUseCase(locationRepository, threadExecutor,
        postExecutionThread);
  }
}
