/*
 * Builds a WebViewItemViewModel around the WebViewItem given at construction, for
 * WebViewItemViewModelProvider to hand to a ViewModelProvider.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.entity.WebViewItem;

final class WebViewItemViewModelFactory implements ViewModelProvider.Factory {

    private final WebViewItem webViewItem;

    WebViewItemViewModelFactory(
            WebViewItem webViewItem
    ) {
        this.webViewItem = webViewItem;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The same item goes into every instance created, whatever class is requested.
        return (T) new WebViewItemViewModel(
                webViewItem
        );
    }

}
