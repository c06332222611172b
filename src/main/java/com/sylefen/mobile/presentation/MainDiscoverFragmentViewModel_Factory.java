/*
 * Dagger factory that builds MainDiscoverFragmentViewModel from providers of its feed and follow
 * use cases. An instance holds the providers and resolves both of them on each get, so every get
 * returns a new view model. The static methods build the factory or the view model without an
 * instance, and newMainDiscoverFragmentViewModel takes use cases that are already resolved.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDiscoverFragmentViewModel_Factory
    implements Factory<MainDiscoverFragmentViewModel> {
  /**
   * Held unresolved; get is called on it only when a view model is built, so whether the use case
   * is shared depends on how this provider is bound.
   */
  private final Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public MainDiscoverFragmentViewModel_Factory(
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.getDiscoveryFeedUseCaseProvider = getDiscoveryFeedUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public MainDiscoverFragmentViewModel get() {
    return provideInstance(getDiscoveryFeedUseCaseProvider, followUserUseCaseProvider);
  }

  public static MainDiscoverFragmentViewModel provideInstance(
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    // Java evaluates arguments left to right, so the feed use case is resolved before the follow
    // one; if the first throws, the second is never requested.
    return new MainDiscoverFragmentViewModel(
        getDiscoveryFeedUseCaseProvider.get(), followUserUseCaseProvider.get());
  }

  public static MainDiscoverFragmentViewModel_Factory create(
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new MainDiscoverFragmentViewModel_Factory(
        getDiscoveryFeedUseCaseProvider, followUserUseCaseProvider);
  }

  public static MainDiscoverFragmentViewModel newMainDiscoverFragmentViewModel(
      GetDiscoveryFeedUseCase getDiscoveryFeedUseCase, FollowUserUseCase followUserUseCase) {
    return new MainDiscoverFragmentViewModel(getDiscoveryFeedUseCase, followUserUseCase);
  }
}
