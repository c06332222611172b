/*
 * Adapts a Bundle to the ViewModelProvider.Factory contract, so the lifecycle library can
 * construct WebUrlViewModel with that Bundle as its input.
 */
package com.sylefen.mobile.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

final class WebUrlViewModelFactory implements ViewModelProvider.Factory {

    private final Bundle bundle;

    WebUrlViewModelFactory(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WebUrlViewModel(bundle);
    }
}
