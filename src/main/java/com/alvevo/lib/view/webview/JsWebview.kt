/*
 * A WebView subclass that turns on DOM storage, databases, file access and app cache in the app's
 * cache directory, then exchanges messages with page JavaScript through WebViewJavascriptBridge.
 * initBridge must run before loadJavascriptBridge or callHandler, because both read the lateinit
 * bridge. The page's close command reaches the CloseListener, and the view itself is the bridge's
 * handler, whose handle shows received data as a toast.
 */
package com.alvevo.lib.view.webview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

class JsWebview : WebView, WebViewJavascriptBridge.WVJBHandler {

    /**
     * Stays null until setListener runs; a close command that arrives earlier does nothing because
     * of the safe call.
     */
    private var listener: CloseListener? = null
    /**
     * Assigned only in initBridge; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bridge: WebViewJavascriptBridge

    constructor(context: Context) : super(context) {
        val dir = context.cacheDir
        val appCachePath = dir.absolutePath
        settings.apply {
            domStorageEnabled = true
            databaseEnabled = true
            setAppCachePath(appCachePath)
            allowFileAccess = true //可以读取文件缓存
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        //先使用Webview中自带缓存机制去加载

        if (Build.VERSION.SDK_INT >= 19) {
            // API 19 and above renders on a hardware layer; older versions fall back to a software
            // layer.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Repeats the one-argument constructor's setup for views inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val dir = context.cacheDir
        val appCachePath = dir.absolutePath
        settings.apply {
            domStorageEnabled = true
            databaseEnabled = true
            setAppCachePath(appCachePath)
            allowFileAccess = true //可以读取文件缓存
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        //先使用Webview中自带缓存机制去加载

        if (Build.VERSION.SDK_INT >= 19) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val dir = context.cacheDir
        val appCachePath = dir.absolutePath
        settings.apply {
            domStorageEnabled = true
            databaseEnabled = true
            setAppCachePath(appCachePath)
            allowFileAccess = true //可以读取文件缓存
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        //先使用Webview中自带缓存机制去加载

        if (Build.VERSION.SDK_INT >= 19) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Calling this again builds a new bridge and registers close on it.
     */
    fun initBridge(activity: Activity) {
        //初始化bridge库
        bridge = WebViewJavascriptBridge(activity, this, this)
        bridge.apply {
            registerHandler(COMMAND_CLOSE, WebViewJavascriptBridge.WVJBHandler { _, _ ->
                listener?.onClose()
            })
        }
    }

    fun loadJavascriptBridge() {
        bridge.loadWebViewJavascriptBridgeJs()
    }

    /**
     * Sends no data and no response callback, so nothing comes back from the page here.
     */
    fun callHandler() {
        bridge.callHandler(HANDLER_NAME_VALIDATION)
    }

    /**
     * jsCallback is never answered, so a page waiting on a reply gets none.
     */
    override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show()
    }

    fun setListener(listener: CloseListener) {
        this.listener = listener
    }

    interface CloseListener {
        fun onClose()
    }

    /**
     * These names must match the names used by the page's script.
     */
    companion object {

        const val HANDLER_NAME_VALIDATION = "checkValidation"
        const val COMMAND_CLOSE = "close"
    }
}
