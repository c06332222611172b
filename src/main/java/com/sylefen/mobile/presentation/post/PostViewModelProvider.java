/*
 * Fetches the PostViewModel held by an activity or a fragment, building one through
 * PostViewModelFactory when the owner has none.
 */
package com.sylefen.mobile.presentation.post;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.post.SocialPublishUseCase;

public final class PostViewModelProvider {

    /**
     * A new factory is made on every call, but if the activity already holds a PostViewModel, that
     * instance is returned and the given use case is not used.
     */
    public static PostViewModel get(FragmentActivity forActivity,
                                    SocialPublishUseCase socialPublishUseCase) {
        return ViewModelProviders.of(forActivity, new PostViewModelFactory(socialPublishUseCase)).get(PostViewModel.class);
    }

    public static PostViewModel get(Fragment forFragment,
                                    SocialPublishUseCase socialPublishUseCase) {
        return ViewModelProviders.of(forFragment, new PostViewModelFactory(socialPublishUseCase)).get(PostViewModel.class);
    }
}
