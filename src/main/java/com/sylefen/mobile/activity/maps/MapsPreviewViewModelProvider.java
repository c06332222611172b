/*
 * Gives activities and fragments a MapsPreviewViewModel held in the androidx ViewModel store of
 * the given owner. MapsPreviewViewModelFactory builds it only when that store has none yet.
 */
package com.sylefen.mobile.activity.maps;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

public final class MapsPreviewViewModelProvider {
  /**
   * Scopes the view model to the activity. ViewModelProvider.get returns the MapsPreviewViewModel
   * already stored there if one exists, so on later calls, such as after a configuration change,
   * the new factory and the use cases passed in go unused.
   */
  public static MapsPreviewViewModel get(FragmentActivity activity, KeyedRequestParams requestParams,
      FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      PullVenueFeedsUseCase pullVenueFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase,
      DelistPostUseCase delistPostUseCase, CloseRealmUseCase closeRealmUseCase) {
    return ViewModelProviders.of(activity, new MapsPreviewViewModelFactory(requestParams, followUserUseCase,
        toggleLikeUseCase, pullVenueFeedsUseCase, saveFeedsUseCase, delistPostUseCase,
        closeRealmUseCase)).get(MapsPreviewViewModel.class);
  }

  /**
   * Performs the same lookup with the fragment as owner, so the result is a view model separate
   * from the activity-scoped one. It lives as long as the fragment's ViewModel store.
   */
  public static MapsPreviewViewModel get(Fragment fragment, KeyedRequestParams requestParams,
      FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      PullVenueFeedsUseCase pullVenueFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase,
      DelistPostUseCase delistPostUseCase, CloseRealmUseCase closeRealmUseCase) {
    return ViewModelProviders.of(fragment, new MapsPreviewViewModelFactory(requestParams, followUserUseCase,
        toggleLikeUseCase, pullVenueFeedsUseCase, saveFeedsUseCase, delistPostUseCase,
        closeRealmUseCase)).get(MapsPreviewViewModel.class);
  }
}
