/*
 * Tracks the load state of one web page. The url comes from the launching Bundle, and init posts
 * loading. The WebViewClient then posts success when a page finishes, or a no-internet snackbar
 * error when loading fails, all through webViewItemResource.
 */
package com.sylefen.mobile.presentation

import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.sylefen.mobile.R

class WebUrlViewModel(extra: Bundle) : BaseViewModel() {

  companion object {
    const val EXTRA_WEB_LINK = "com.sylefen.mobile.activity.webview.extra_web_link"
  }

  /**
   * The client is created before the fields below, but it reads them only in callbacks that run
   * after construction.
   */
  val webViewClient = object : WebViewClient() {
    override fun onPageFinished(view: WebView?, pageUrl: String?) {
      super.onPageFinished(view, pageUrl)
      // Reports the Bundle's url rather than pageUrl.
      webViewItemResourceLiveData.postValue(Resource.success(url))
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
      super.onReceivedError(view, request, e)
      webViewItemResourceLiveData.postValue(
          Resource.error(SnackbarErrorMessage(R.string.all_errornointernet), url)
      )
    }
  }


  private val webViewItemResourceLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
  /**
   * A missing link extra throws here, so construction fails.
   */
  private val url: String = extra.getString(EXTRA_WEB_LINK)!!

  val webViewItemResource: LiveData<Resource<String>>
    get() = webViewItemResourceLiveData

  init {
    webViewItemResourceLiveData.postValue(Resource.loading(url))
  }

}
