/*
 * Builds the web view screen's graph. The WebViewItem from the starting intent is passed to
 * WebViewItemViewModelProvider.get, which returns the screen's view model.
 */
package com.alvevo.lib.inject.module.activity

import com.alvevo.lib.activity.ChhWebViewActivity
import com.alvevo.lib.entity.WebViewItem
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ChhWebViewActivityModule {

    /** The page the screen was started for; an intent without it opens an empty item. */
    @Provides
    @PerActivity
    fun provideWebViewItem(activity: ChhWebViewActivity): WebViewItem =
        activity.intent.getParcelableExtra(WebViewItemViewModel.EXTRA_WEBVIEW_ITEM) ?: WebViewItem()

    /**
     * Receives the scoped WebViewItem above, so the view model and every other injectee share the
     * same item instance.
     */
    @Provides
    @PerActivity
    fun provideWebViewItemViewModelFactory(activity: ChhWebViewActivity, webViewItem: WebViewItem): WebViewItemViewModel =
        WebViewItemViewModelProvider.get(activity, webViewItem)
}
