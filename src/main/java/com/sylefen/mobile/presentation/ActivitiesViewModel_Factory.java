/*
 * Dagger factory for ActivitiesViewModel, taking as providers the same five dependencies that
 * ActivitiesViewModelFactory holds. get() runs provideInstance, which resolves each provider and
 * calls the view model constructor in positional order. create stores the providers without
 * resolving them, and newActivitiesViewModel builds the view model from values already in hand.
 * This code registers nothing in a ViewModelStore, unlike ActivitiesViewModelProvider.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Its ThreadExecutor fills the second constructor slot, the one ActivitiesViewModelFactory fills
   * from its executor field.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  private final Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider;

  private final Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public ActivitiesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> networkExecutorProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.networkExecutorProvider = networkExecutorProvider;
    this.getActivitiesUseCaseProvider = getActivitiesUseCaseProvider;
    this.getCacheActivitiesUseCaseProvider = getCacheActivitiesUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    // A new ActivitiesViewModel on every call; nothing is cached.
    return provideInstance(applicationProvider, networkExecutorProvider, getActivitiesUseCaseProvider, getCacheActivitiesUseCaseProvider, followUserUseCaseProvider);
  }

  public static ActivitiesViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> networkExecutorProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    // Arguments are evaluated left to right, so each provider is called once, in field order; if
    // one throws, no view model is built.
    return new ActivitiesViewModel(applicationProvider.get(), networkExecutorProvider.get(), getActivitiesUseCaseProvider.get(), getCacheActivitiesUseCaseProvider.get(), followUserUseCaseProvider.get());
  }

  public static ActivitiesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> networkExecutorProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    // No provider is called here.
    return new ActivitiesViewModel_Factory(applicationProvider, networkExecutorProvider, getActivitiesUseCaseProvider, getCacheActivitiesUseCaseProvider, followUserUseCaseProvider);
  }

  public static ActivitiesViewModel newActivitiesViewModel(Application application,
      ThreadExecutor networkExecutor, GetActivitiesUseCase getActivitiesUseCase,
      GetCacheActivitiesUseCase getCacheActivitiesUseCase,
      FollowUserUseCase followUserUseCase) {
    // Same constructor and argument order as provideInstance, minus the providers.
    return new ActivitiesViewModel(application, networkExecutor, getActivitiesUseCase, getCacheActivitiesUseCase, followUserUseCase);
  }
}
