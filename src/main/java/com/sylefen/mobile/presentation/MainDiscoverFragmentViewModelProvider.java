/*
 * Returns the MainDiscoverFragmentViewModel stored for an activity or a fragment, wrapping the two
 * use cases in a new MainDiscoverFragmentViewModelFactory that the library calls only when that
 * owner holds no instance yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final public class MainDiscoverFragmentViewModelProvider {

  /**
   * Activity-scoped instance, shared by every fragment that asks with the same activity; use cases
   * passed after the first creation go unused.
   */
  public static MainDiscoverFragmentViewModel get(FragmentActivity activity,
      GetDiscoveryFeedUseCase discoveryFeedUseCase, FollowUserUseCase followUserUseCase) {
    final MainDiscoverFragmentViewModelFactory factory = new MainDiscoverFragmentViewModelFactory(
        discoveryFeedUseCase, followUserUseCase);
    return ViewModelProviders.of(activity, factory).get(MainDiscoverFragmentViewModel.class);
  }

  public static MainDiscoverFragmentViewModel get(Fragment fragment,
      GetDiscoveryFeedUseCase discoveryFeedUseCase, FollowUserUseCase followUserUseCase) {
    final MainDiscoverFragmentViewModelFactory factory = new MainDiscoverFragmentViewModelFactory(
        discoveryFeedUseCase, followUserUseCase);
    return ViewModelProviders.of(fragment, factory).get(MainDiscoverFragmentViewModel.class);
  }
}
