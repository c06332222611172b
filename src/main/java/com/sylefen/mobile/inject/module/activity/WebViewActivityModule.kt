/*
 * Supplies the web view screen's view model by passing the activity and the launching intent's
 * extras Bundle to WebUrlViewModelProvider. The Bundle is null when the intent carries no extras.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.webview.WebViewActivity
import com.sylefen.mobile.presentation.WebUrlViewModel
import com.sylefen.mobile.presentation.WebUrlViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class WebViewActivityModule {

    @Provides
    fun provideWebViewItemViewModelFactory(webViewActivity: WebViewActivity): WebUrlViewModel {
        return WebUrlViewModelProvider.get(webViewActivity, webViewActivity.intent.extras)
    }
}
