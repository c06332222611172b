/*
 * Static helpers that fetch the ReactionsViewModel owned by an activity or a fragment, creating it
 * through ReactionsViewModelFactory when that owner has none yet.
 */
package com.sylefen.mobile.activity.reactions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

public final class ReactionsViewModelProvider {

    public static ReactionsViewModel get(final FragmentActivity activity,
                                 final LoadReactionsUseCase loadReactionsUseCase,
                                 final CloseRealmUseCase closeRealmUseCase) {
        // A new factory is built on every call, but ViewModelProviders returns the owner's
        // existing instance if one was already created, and then these use cases go unused.
        return ViewModelProviders.of(
                activity,
                new ReactionsViewModelFactory(
                        loadReactionsUseCase,
                        closeRealmUseCase)
        ).get(ReactionsViewModel.class);
    }



    /**
     * Scopes the view model to the fragment, so it yields a different instance from the activity
     * overload called with the fragment's host activity.
     */
    public static ReactionsViewModel get(final Fragment fragment,
                                 final LoadReactionsUseCase loadReactionsUseCase,
                                 final CloseRealmUseCase closeRealmUseCase) {
        return ViewModelProviders.of(
                fragment,
                new ReactionsViewModelFactory(
                        loadReactionsUseCase,
                        closeRealmUseCase)
        ).get(ReactionsViewModel.class);
    }
}
