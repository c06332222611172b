/*
 * Returns the UserProfileViewModel stored for an activity or fragment, building it through
 * UserProfileViewModelFactory from a user id, KeyedRequestParams and eight use cases when no model
 * of that class is stored yet. The two overloads differ only in which owner scopes the model.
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
import com.sylefen.mobile.domain.user.UnfollowUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

public final class UserProfileViewModelProvider {

    /**
     * Activity scope: fragments of one activity that call this share a single profile model, and
     * userId and the other arguments matter only on the first call, which creates it; calling with
     * id 7 and then id 9 returns the model built for 7.
     */
    public static UserProfileViewModel get(
            FragmentActivity activity, String userId, KeyedRequestParams requestParams,
            FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase,
            ToggleLikeUseCase toggleLikeUseCase, GetUserFeedsUseCase getUserFeedsUseCase,
            GetCacheUserProfileUseCase getCacheUserProfileUseCase,
            SaveFeedsUseCase saveFeedsUseCase, SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {
        return ViewModelProviders.of(activity,
                new UserProfileViewModelFactory(userId, requestParams,
                        followUserUseCase, unfollowUserUseCase, toggleLikeUseCase,
                        getUserFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase,
                        saveUserUseCase, delistPostUseCase)).get(UserProfileViewModel.class);
    }

    /**
     * Fragment scope gives each fragment its own profile model, living as long as that fragment's
     * ViewModel store.
     */
    public static UserProfileViewModel get(
            Fragment fragment, String userId, KeyedRequestParams requestParams,
            FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase,
            ToggleLikeUseCase toggleLikeUseCase, GetUserFeedsUseCase getUserFeedsUseCase,
            GetCacheUserProfileUseCase getCacheUserProfileUseCase,
            SaveFeedsUseCase saveFeedsUseCase, SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {
        return ViewModelProviders.of(fragment,
                new UserProfileViewModelFactory(userId, requestParams,
                        followUserUseCase, unfollowUserUseCase, toggleLikeUseCase,
                        getUserFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase,
                        saveUserUseCase, delistPostUseCase)).get(UserProfileViewModel.class);
    }
}
