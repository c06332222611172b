/*
 * Pushes request failures into a subject and shows a short toast on the main thread for those
 * caused by an IOException, at most one every two seconds. Callers only call tryHandleExceptions;
 * the chain built in init does the filtering, throttling and display.
 */
package com.sylefen.mobile.rest.app

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import com.sylefen.mobile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class IOExceptionHandler(context: Context) {

    /**
     * The application context is kept so this long-lived handler does not hold on to an Activity.
     */
    private val context: Context = context.applicationContext

    private val throwablePublishSubject: PublishSubject<ErrorDetail> = PublishSubject.create()

    init {
        throwablePublishSubject
                .filter(this::isIOException)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .map { it.message }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConnectionError)
    }

    private fun isIOException(detail: ErrorDetail) = detail.throwable is IOException

    private fun showConnectionError(s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }

    fun tryHandleExceptions(throwable: Throwable) {
        // The toast text is always this string resource, never the throwable's own message.
        val message = context.getString(R.string.ft_error_toast_troubleinternetconnection)
        throwablePublishSubject.onNext(ErrorDetail(throwable, message))
    }

    internal inner class ErrorDetail(internal val throwable: Throwable, internal val message: String)

}
