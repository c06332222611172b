/*
 * Builds ReactionsViewModel instances for the AndroidX ViewModel machinery, passing on the two use
 * cases given at construction.
 */
package com.sylefen.mobile.activity.reactions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

final class ReactionsViewModelFactory implements ViewModelProvider.Factory {

    private final LoadReactionsUseCase loadReactionsUseCase;
    private final CloseRealmUseCase closeRealmUseCase;

    ReactionsViewModelFactory(LoadReactionsUseCase loadReactionsUseCase,
                              CloseRealmUseCase closeRealmUseCase) {
        this.loadReactionsUseCase = loadReactionsUseCase;
        this.closeRealmUseCase = closeRealmUseCase;
    }

    /**
     * Ignores modelClass and always constructs a ReactionsViewModel, so the unchecked cast matches
     * only when ReactionsViewModel.class is requested, as ReactionsViewModelProvider does.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ReactionsViewModel(
                loadReactionsUseCase,
                closeRealmUseCase
        );
    }
}
