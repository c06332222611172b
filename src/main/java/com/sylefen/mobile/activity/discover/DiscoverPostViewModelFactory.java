/*
 * Builds a DiscoverPostViewModel from two strings and a CloseRealmUseCase for use with
 * ViewModelProvider.
 */
package com.sylefen.mobile.activity.discover;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

final class DiscoverPostViewModelFactory implements ViewModelProvider.Factory {
    DiscoverPostViewModelFactory(String firstText, String secondText, CloseRealmUseCase closeRealmUseCase) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.closeRealmUseCase = closeRealmUseCase;
    }

    /**
     * Ignores modelClass and always constructs DiscoverPostViewModel from firstText, secondText
     * and closeRealmUseCase in that order. Swapping the two strings still compiles, since both are
     * String.
     */
    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new DiscoverPostViewModel(firstText, secondText, closeRealmUseCase);
    }

    private final String firstText;
    private final String secondText;
    private final CloseRealmUseCase closeRealmUseCase;
}
