/*
 * Returns the DiscoverPostFragmentViewModel scoped to either an activity or a fragment, wrapping
 * the request parameters and five use cases in a new DiscoverPostFragmentViewModelFactory on every
 * call.
 */
package com.sylefen.mobile.activity.discover;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

public final class DiscoverPostFragmentViewModelProvider {

    /**
     * Scopes the view model to the activity, so every caller passing the same activity gets one
     * shared instance. Arguments passed after the first creation are ignored, because the stored
     * instance is returned without calling the factory.
     */
    public static DiscoverPostFragmentViewModel get(@NonNull FragmentActivity activity, @NonNull KeyedRequestParams params,
                                                    FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
                                                    PullCustomFeedsUseCase pullCustomFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase,
                                                    DelistPostUseCase delistPostUseCase) {
        return ViewModelProviders.of(activity, new DiscoverPostFragmentViewModelFactory(params, followUserUseCase, toggleLikeUseCase, pullCustomFeedsUseCase, saveFeedsUseCase, delistPostUseCase)).get(DiscoverPostFragmentViewModel.class);
    }

    /**
     * Scopes the view model to this fragment alone, so each fragment gets its own instance, and it
     * outlives configuration changes within that fragment's scope.
     */
    public static DiscoverPostFragmentViewModel get(@NonNull Fragment fragment, @NonNull KeyedRequestParams params,
                                                    FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
                                                    PullCustomFeedsUseCase pullCustomFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase,
                                                    DelistPostUseCase delistPostUseCase) {
        return ViewModelProviders.of(fragment, new DiscoverPostFragmentViewModelFactory(params, followUserUseCase, toggleLikeUseCase, pullCustomFeedsUseCase, saveFeedsUseCase, delistPostUseCase)).get(DiscoverPostFragmentViewModel.class);
    }
}
