/*
 * Builds SearchVenueUseCase objects for Dagger from a venue repository, a thread executor and a
 * post-execution thread. get() hands the stored providers to the static provideInstance, which
 * resolves each one and calls the constructor, so every get() yields a new use case. create() only
 * wraps providers, while newSearchVenueUseCase builds the use case from objects the caller already
 * holds.
 */
package com.sylefen.mobile.domain.venue;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVenueUseCase_Factory implements Factory<SearchVenueUseCase> {
  /**
   * Stored unresolved; get() is called on it only when a use case is built, never in the
   * constructor.
   */
  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchVenueUseCase_Factory(
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchVenueUseCase get() {
    // Shares the static construction path, so resolution order and behaviour match direct calls to
    // provideInstance.
    return provideInstance(
        venueRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SearchVenueUseCase provideInstance(
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments resolve left to right, repository first and post-execution thread last; an
    // exception from any provider aborts construction before the later providers run.
    return new SearchVenueUseCase(
        venueRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Creates the factory without touching the providers, so a misbound dependency surfaces only at
   * the first get().
   */
  public static SearchVenueUseCase_Factory create(
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchVenueUseCase_Factory(
        venueRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SearchVenueUseCase newSearchVenueUseCase(
      VenueRepository venueRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct construction with no providers; the argument order must match the SearchVenueUseCase
    // constructor.
    return new SearchVenueUseCase(venueRepository, threadExecutor, postExecutionThread);
  }
}
