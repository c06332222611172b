/*
 * Tracks the page load of one WebViewItem. The state starts as loading, and the supplied
 * WebViewClient turns it into success when a page finishes or into error when a load error is
 * reported.
 */
package com.alvevo.lib.presentation.viewmodel

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.R
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.entity.WebViewItem
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage

class WebViewItemViewModel(
    private val webViewItem: WebViewItem
) : BaseViewModel() {

  companion object {
    const val EXTRA_WEBVIEW_ITEM = "web-view-item"
  }

  val webViewClient: WebViewClient = object : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      webViewItemResource.postValue(Resource.success(webViewItem))
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
      super.onReceivedError(view, request, error)
      // The item is attached to the error as well, so observers still have its data.
      webViewItemResource.postValue(Resource.error(
          SnackbarErrorMessage(R.string.all_errornointernet),
          webViewItem
      ))
    }
  }
  /**
   * This is declared after webViewClient but is read only inside its callbacks, which run later,
   * so it is already initialized when they fire.
   */
  val webViewItemResource: MutableLiveData<Resource<WebViewItem>> = MutableLiveData()

  init {
    webViewItemResource.postValue(Resource.loading(webViewItem))
  }
}
