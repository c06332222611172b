/*
 * Returns the WebViewItemViewModel held by an activity or fragment, built from the given
 * WebViewItem only when that owner has none yet.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.entity.WebViewItem;

public final class WebViewItemViewModelProvider {

    public static WebViewItemViewModel get(
            FragmentActivity fragmentActivity,
            WebViewItem webViewItem
    ) {
        // Once stored, the activity's instance keeps its first item; a different WebViewItem
        // passed later is not applied.
        return ViewModelProviders.of(
                fragmentActivity,
                new WebViewItemViewModelFactory(
                        webViewItem
                )).get(WebViewItemViewModel.class);
    }

    public static WebViewItemViewModel get(
            Fragment fragment,
            WebViewItem webViewItem
    ) {
        return ViewModelProviders.of(
                fragment,
                new WebViewItemViewModelFactory(
                        webViewItem
                )).get(WebViewItemViewModel.class);
    }

}
