/*
 * Turns a view's clicks into an Observable that emits the view's id, read at the moment of each
 * click.
 */
@file:JvmName("RxUtil")

package com.alvevo.lib.util

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

fun View.clickEvents(): Observable<Int> {
    return RxView.clicks(this).map { id }
}
