/*
 * Wraps a view's layout changes in an Observable that emits the view.
 */
package com.sylefen.mobile.libs.rx.observable

import android.view.View
import io.reactivex.Observable

object RxViewLayout {
  @JvmStatic
  fun changes(view: View) : Observable<out View> {
    return ViewLayoutChangeObservable(view)
  }
}
