/*
 * Obtains the TwitterViewModel kept by an activity or a fragment, building it with
 * TwitterViewModelFactory from the two use cases only if that owner has none stored.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase;
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase;

public final class TwitterViewModelProvider {
    public static TwitterViewModel get(FragmentActivity fragmentActivity,
                                       GetTwitterAuthUrlUseCase getTwitterAuthUrlUseCase,
                                       GetTwitterAccessTokenUseCase getTwitterAccessTokenUseCase) {
        // The factory is made on every call but used just once per activity; afterwards the stored
        // instance is returned and these arguments go unused.
        return ViewModelProviders.of(
                fragmentActivity,
                new TwitterViewModelFactory(getTwitterAuthUrlUseCase, getTwitterAccessTokenUseCase))
                .get(TwitterViewModel.class);
    }

    public static TwitterViewModel get(Fragment fragment,
                                       GetTwitterAuthUrlUseCase getTwitterAuthUrlUseCase,
                                       GetTwitterAccessTokenUseCase getTwitterAccessTokenUseCase) {
        return ViewModelProviders.of(
                fragment,
                new TwitterViewModelFactory(getTwitterAuthUrlUseCase, getTwitterAccessTokenUseCase))
                .get(TwitterViewModel.class);
    }
}
