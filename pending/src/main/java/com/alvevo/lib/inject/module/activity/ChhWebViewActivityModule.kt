package com.alvevo.lib.inject.module.activity

import com.alvevo.lib.activity.ChhWebViewActivity
import com.alvevo.lib.entity.WebViewItem
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ChhWebViewActivityModule {

    /**
     * The item the screen was started with (ChhWebViewActivity.startActivity puts it in the
     * "web-view-item" extra); an empty item when the extra is missing.
     */
    @Provides
    fun provideWebViewItem(activity: ChhWebViewActivity): WebViewItem =
            activity.intent.getParcelableExtra("web-view-item") ?: WebViewItem()

    @Provides
    fun provideWebViewItemViewModelFactory(activity: ChhWebViewActivity, webViewItem: WebViewItem): WebViewItemViewModel =
            WebViewItemViewModelProvider.get(activity, webViewItem)
}
