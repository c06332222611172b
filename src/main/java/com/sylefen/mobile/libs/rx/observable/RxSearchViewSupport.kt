/*
 * Wraps a SearchView's typed and submitted query text in an Observable.
 */
package com.sylefen.mobile.libs.rx.observable

import androidx.appcompat.widget.SearchView
import io.reactivex.Observable

object RxSearchViewSupport {
  @JvmStatic
  fun changes(searchView: SearchView): Observable<out String> {
    return ViewQueryChangeObservable(searchView)
  }
}
