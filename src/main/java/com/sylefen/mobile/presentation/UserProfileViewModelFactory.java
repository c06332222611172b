/*
 * Holds a user id, KeyedRequestParams and eight use cases for following, unfollowing, toggling
 * likes, loading the user's feeds, reading a cached profile, saving feeds and the user, and
 * delisting a post, and passes them to UserProfileViewModel when the androidx ViewModelProvider
 * needs a new model.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.domain.user.UnfollowUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

final class UserProfileViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Id of the profile to show; it is fixed for the factory's lifetime, so a model for another
     * user needs another factory and another owner.
     */
    private final String userId;
    /**
     * Kept as the same reference and handed to every model this factory builds; the factory itself
     * never reads it.
     */
    private final KeyedRequestParams requestParams;
    private final FollowUserUseCase followUserUseCase;
    private final UnfollowUserUseCase unfollowUserUseCase;
    private final ToggleLikeUseCase toggleLikeUseCase;
    private final GetUserFeedsUseCase getUserFeedsUseCase;
    private final GetCacheUserProfileUseCase getCacheUserProfileUseCase;
    private final SaveFeedsUseCase saveFeedsUseCase;
    private final SaveUserUseCase saveUserUseCase;
    private final DelistPostUseCase delistPostUseCase;

    UserProfileViewModelFactory(String userId, KeyedRequestParams requestParams,
                                FollowUserUseCase followUserUseCase,
                                UnfollowUserUseCase unfollowUserUseCase,
                                ToggleLikeUseCase toggleLikeUseCase,
                                GetUserFeedsUseCase getUserFeedsUseCase,
                                GetCacheUserProfileUseCase getCacheUserProfileUseCase,
                                SaveFeedsUseCase saveFeedsUseCase, SaveUserUseCase saveUserUseCase,
                                DelistPostUseCase delistPostUseCase) {
        this.userId = userId;
        this.requestParams = requestParams;
        this.followUserUseCase = followUserUseCase;
        this.unfollowUserUseCase = unfollowUserUseCase;
        this.toggleLikeUseCase = toggleLikeUseCase;
        this.getUserFeedsUseCase = getUserFeedsUseCase;
        this.getCacheUserProfileUseCase = getCacheUserProfileUseCase;
        this.saveFeedsUseCase = saveFeedsUseCase;
        this.saveUserUseCase = saveUserUseCase;
        this.delistPostUseCase = delistPostUseCase;
    }

    /**
     * modelClass is not read; the ten stored values go into the constructor in the order userId,
     * requestParams, then the use cases from follow through delist. Because a store owner reuses a
     * model it already holds, this runs at most once per owner and class until that model is
     * cleared.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new UserProfileViewModel(userId, requestParams, followUserUseCase,
                unfollowUserUseCase, toggleLikeUseCase, getUserFeedsUseCase,
                getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase, delistPostUseCase);
    }
}
