/*
 * Builds a TwitterViewModel from a GetTwitterAuthUrlUseCase and a GetTwitterAccessTokenUseCase,
 * both held from construction and reused for every instance.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase;
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase;

final class TwitterViewModelFactory implements ViewModelProvider.Factory {

    private final GetTwitterAuthUrlUseCase getTwitterAuthUrlUseCase;
    private final GetTwitterAccessTokenUseCase getTwitterAccessTokenUseCase;

    TwitterViewModelFactory(GetTwitterAuthUrlUseCase getTwitterAuthUrlUseCase,
                            GetTwitterAccessTokenUseCase getTwitterAccessTokenUseCase) {
        this.getTwitterAuthUrlUseCase = getTwitterAuthUrlUseCase;
        this.getTwitterAccessTokenUseCase = getTwitterAccessTokenUseCase;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Argument order follows the constructor, auth URL use case first and access token use
        // case second; modelClass is not consulted and each call returns a new instance.
        return (T) new TwitterViewModel(getTwitterAuthUrlUseCase, getTwitterAccessTokenUseCase);
    }
}
