/*
 * Creates a DiscoverPostFragmentViewModel from request parameters and five use cases, for
 * following users, toggling likes, pulling custom feeds, saving feeds and delisting posts.
 * DiscoverPostFragmentViewModelProvider builds one of these factories per call and hands it to
 * ViewModelProviders. ViewModelProviders calls create only when no view model of that class is
 * stored yet.
 */
package com.sylefen.mobile.activity.discover;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

final class DiscoverPostFragmentViewModelFactory implements ViewModelProvider.Factory{
    /**
     * Stores its six arguments unchanged; none are checked for null here.
     */
    DiscoverPostFragmentViewModelFactory(KeyedRequestParams params, FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
                                         PullCustomFeedsUseCase pullCustomFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase, DelistPostUseCase delistPostUseCase) {
        this.params = params;
        this.followUserUseCase = followUserUseCase;
        this.toggleLikeUseCase = toggleLikeUseCase;
        this.pullCustomFeedsUseCase = pullCustomFeedsUseCase;
        this.saveFeedsUseCase = saveFeedsUseCase;
        this.delistPostUseCase = delistPostUseCase;
    }

    /**
     * Ignores modelClass and passes the stored values to the view model constructor in the order
     * they were received. The unchecked cast means it serves only DiscoverPostFragmentViewModel
     * requests.
     */
    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new DiscoverPostFragmentViewModel(params, followUserUseCase, toggleLikeUseCase, pullCustomFeedsUseCase, saveFeedsUseCase, delistPostUseCase);
    }

    private final KeyedRequestParams params;
    private final FollowUserUseCase followUserUseCase;
    private final ToggleLikeUseCase toggleLikeUseCase;
    private final PullCustomFeedsUseCase pullCustomFeedsUseCase;
    private final SaveFeedsUseCase saveFeedsUseCase;
    private final DelistPostUseCase delistPostUseCase;
}
