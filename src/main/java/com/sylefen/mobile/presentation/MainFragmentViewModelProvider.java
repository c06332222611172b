/*
 * Fetches the MainFragmentViewModel stored for an activity or a fragment, creating it through a
 * new MainFragmentViewModelFactory built from the Application and eight use cases when that owner
 * holds none. Both overloads take the same dependencies and differ only in whose store keeps the
 * view model.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase;
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.NewPostUploadUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final public class MainFragmentViewModelProvider {
  public static MainFragmentViewModel get(final FragmentActivity activity,
      final Application application,
      NewPostUploadUseCase newPostUploadUseCase,
      final GetFollowingPostUseCase followingPostUseCase,
      final GetOpenFeedUseCase openFeedUseCase,
      final GetCacheFollowingPostUseCase cacheFollowingPostUseCase,
      final FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      SaveFollowingFeedsUseCase saveFollowingFeedsUseCase, DelistPostUseCase delistPostUseCase) {
    // A factory is built on every call, but ViewModelProviders uses it only on the first creation
    // for this owner; later calls return the stored view model and leave these arguments unused.
    final MainFragmentViewModelFactory factory =
        new MainFragmentViewModelFactory(application, newPostUploadUseCase, followingPostUseCase,
        openFeedUseCase, cacheFollowingPostUseCase, followUserUseCase, toggleLikeUseCase, saveFollowingFeedsUseCase,
        delistPostUseCase);
    // Keyed by class in the activity's store, so fragments that pass their host activity share one
    // instance.
    return ViewModelProviders.of(activity, factory).get(MainFragmentViewModel.class);
  }

  public static MainFragmentViewModel get(final Fragment fragment, final Application application,
      NewPostUploadUseCase newPostUploadUseCase,
      final GetFollowingPostUseCase followingPostUseCase,
      final GetOpenFeedUseCase openFeedUseCase,
      final GetCacheFollowingPostUseCase cacheFollowingPostUseCase,
      final FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      SaveFollowingFeedsUseCase saveFollowingFeedsUseCase, DelistPostUseCase delistPostUseCase) {
    final MainFragmentViewModelFactory factory =
        new MainFragmentViewModelFactory(application, newPostUploadUseCase, followingPostUseCase,
            openFeedUseCase, cacheFollowingPostUseCase, followUserUseCase, toggleLikeUseCase, saveFollowingFeedsUseCase, delistPostUseCase);
    // Scoped to this fragment's own store, separate from any activity-scoped
    // MainFragmentViewModel.
    return ViewModelProviders.of(fragment, factory).get(MainFragmentViewModel.class);
  }
}
