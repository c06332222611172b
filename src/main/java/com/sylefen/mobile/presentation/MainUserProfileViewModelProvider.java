/*
 * Returns the MainUserProfileViewModel held by an activity or a fragment, creating it through
 * MainUserProfileViewModelFactory with the profile id, request parameters and seven use cases when
 * that owner holds none. The argument named likeUseCase fills the factory's toggleLikeUseCase
 * slot.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

final public class MainUserProfileViewModelProvider {

  public static MainUserProfileViewModel get(final FragmentActivity activity, final String userId,
      KeyedRequestParams requestParams,
      final FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase likeUseCase, final GetUserFeedsUseCase userFeedsUseCase,
      final GetCacheUserProfileUseCase getCacheUserProfileUseCase,
      SaveFeedsUseCase saveFeedsUseCase,
      SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {
    // Built on every call but used only when the activity's store lacks a
    // MainUserProfileViewModel; otherwise the stored one comes back with the userId it was created
    // for. Example: get(activity, "a", ...) then get(activity, "b", ...) yields the view model for
    // "a" both times.
    final MainUserProfileViewModelFactory factory =
        new MainUserProfileViewModelFactory(userId, requestParams, followUserUseCase, likeUseCase,
        userFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase,
            delistPostUseCase);
    return ViewModelProviders.of(activity, factory).get(MainUserProfileViewModel.class);
  }

  public static MainUserProfileViewModel get(final Fragment fragment, final String userId,
      KeyedRequestParams requestParams,
      final FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase likeUseCase, final GetUserFeedsUseCase userFeedsUseCase,
      final GetCacheUserProfileUseCase getCacheUserProfileUseCase,
      SaveFeedsUseCase saveFeedsUseCase,
      SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {

    final MainUserProfileViewModelFactory factory =
        new MainUserProfileViewModelFactory(userId, requestParams, followUserUseCase, likeUseCase,
        userFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase,
            delistPostUseCase);
    // Fragment-scoped: each fragment keeps its own instance, so separate profile fragments can
    // hold different users.
    return ViewModelProviders.of(fragment, factory).get(MainUserProfileViewModel.class);
  }
}
