/*
 * Returns the WebUrlViewModel scoped to an activity or a fragment. ViewModelProviders reuses an
 * instance already stored for that owner, so the Bundle only takes effect when no instance exists
 * yet.
 */
package com.sylefen.mobile.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

public final class WebUrlViewModelProvider {

    public static WebUrlViewModel get(FragmentActivity forActivity, Bundle bundle) {
        return ViewModelProviders.of(forActivity, new WebUrlViewModelFactory(bundle)).get(WebUrlViewModel.class);
    }

    public static WebUrlViewModel get(Fragment forFragment, Bundle bundle) {
        return ViewModelProviders.of(forFragment, new WebUrlViewModelFactory(bundle)).get(WebUrlViewModel.class);
    }
}
