/*
 * Creates MainDiscoverFragmentViewModel from the feed and follow use cases captured at
 * construction, for ViewModelProviders to call when an owner has no such view model stored.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final class MainDiscoverFragmentViewModelFactory implements ViewModelProvider.Factory {
  private final GetDiscoveryFeedUseCase discoveryFeedUseCase;
  private final FollowUserUseCase followUserUseCase;

  MainDiscoverFragmentViewModelFactory(GetDiscoveryFeedUseCase discoveryFeedUseCase,
      FollowUserUseCase followUserUseCase) {
    this.discoveryFeedUseCase = discoveryFeedUseCase;
    this.followUserUseCase = followUserUseCase;
  }

  /**
   * modelClass is not checked: each call returns a new MainDiscoverFragmentViewModel cast
   * unchecked to T, so it suits only requests for that class.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new MainDiscoverFragmentViewModel(discoveryFeedUseCase, followUserUseCase);
  }
}
