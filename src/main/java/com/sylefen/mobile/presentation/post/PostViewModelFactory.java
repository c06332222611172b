/*
 * Lets the lifecycle library build PostViewModel with a given SocialPublishUseCase; create ignores
 * the requested class and always returns a new PostViewModel cast to the caller's type.
 */
package com.sylefen.mobile.presentation.post;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.post.SocialPublishUseCase;

final class PostViewModelFactory implements ViewModelProvider.Factory {

    private final SocialPublishUseCase socialPublishUseCase;

    PostViewModelFactory(SocialPublishUseCase socialPublishUseCase) {
        this.socialPublishUseCase = socialPublishUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PostViewModel(socialPublishUseCase);
    }
}
