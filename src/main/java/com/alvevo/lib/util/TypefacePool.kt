/*
 * Requests downloadable fonts by query from the Google Play services font provider and reports the
 * result through a one-method Callback. Requests run on one shared background HandlerThread, which
 * is created and started on first use. Failures are reported as Typeface.DEFAULT, so onLoaded is
 * called either way.
 */
package com.alvevo.lib.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread

import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

import com.alvevo.lib.R

object TypefacePool {

    interface Callback {
        fun onLoaded(typeface: Typeface)
    }

    private val handler by lazy {
        val handlerThread = HandlerThread("TypefacePool")
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun getTypeface2(context: Context, query: String, callback: Callback) {
        // The certificate array lets the framework check the provider's signature before it uses
        // the provider.
        val request = FontRequest("com.google.android.gms.fonts",
                "com.google.android.gms", query, R.array.com_google_android_gms_fonts_certs)

        FontsContractCompat.requestFont(context, request, CallbackAdapter(callback), handler)
    }

    class CallbackAdapter(private val origin: Callback) : FontsContractCompat.FontRequestCallback() {
        override fun onTypefaceRetrieved(typeface: Typeface) {
            origin.onLoaded(typeface)
        }

        override fun onTypefaceRequestFailed(reason: Int) {
            origin.onLoaded(Typeface.DEFAULT)
        }
    }
}
