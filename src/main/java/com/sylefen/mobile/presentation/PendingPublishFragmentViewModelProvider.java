/*
 * Fetches the PendingPublishFragmentViewModel held by an activity's or a fragment's store. A
 * PendingPublishFragmentViewModelFactory is built on every call, but the store uses it only when
 * no instance exists yet under that class key.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

public final class PendingPublishFragmentViewModelProvider {

  /**
   * Activity scope, so the instance is shared by all callers passing this activity and survives
   * configuration changes. The use cases given on later calls are not used.
   */
  public static PendingPublishFragmentViewModel get(FragmentActivity activity, FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, GetSocialPendingUseCase getSocialPendingUseCase,
      SaveFeedsUseCase saveFeedsUseCase, DelistPostUseCase delistPostUseCase) {
    return ViewModelProviders.of(activity, new PendingPublishFragmentViewModelFactory(followUserUseCase, toggleLikeUseCase,
        getSocialPendingUseCase, saveFeedsUseCase, delistPostUseCase)).get(PendingPublishFragmentViewModel.class);
  }

  /**
   * Fragment scope, separate from the activity's store, so it returns a different instance from
   * the activity overload even for a hosted fragment.
   */
  public static PendingPublishFragmentViewModel get(Fragment fragment, FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, GetSocialPendingUseCase getSocialPendingUseCase,
      SaveFeedsUseCase saveFeedsUseCase, DelistPostUseCase delistPostUseCase) {
    return ViewModelProviders.of(fragment, new PendingPublishFragmentViewModelFactory(followUserUseCase, toggleLikeUseCase,
        getSocialPendingUseCase, saveFeedsUseCase, delistPostUseCase)).get(PendingPublishFragmentViewModel.class);
  }
}
