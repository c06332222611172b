/*
 * Shows the message of an HttpException as a short toast, and does nothing for other throwables,
 * for a null context or for HTTP status 450.
 */
package com.sylefen.mobile.rest.app

import android.content.Context
import android.widget.Toast
import retrofit2.HttpException

object AppRestErrorHandler {
    @JvmStatic
    fun showErrorMessage(throwable: Throwable, context: Context?) {
        if (context == null) return
        if (throwable is HttpException) {
            when (throwable.response().code()) {
                450 -> return
                else -> {
                    Toast.makeText(context, throwable.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
