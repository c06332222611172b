@file:JvmName("RxUtil")

package com.alvevo.lib.util

import android.view.View
import com.jakewharton.rxbinding2.c.a_2
import io.reactivex.Observable

/**
 * Emits the view's id on every click instead of a unit value.
 */
fun View.clickEvents(): Observable<Int> {
    return a_2.a(this).map { id }
}
