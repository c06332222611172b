/*
 * Emits the SearchView's query text on every change and on each submit, through a listener set on
 * subscribe and cleared on dispose.
 */
package com.sylefen.mobile.libs.rx.observable

import androidx.appcompat.widget.SearchView
import com.alvevo.lib.util.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewQueryChangeObservable(private val searchView: SearchView) : Observable<String>() {
  override fun subscribeActual(observer: Observer<in String>) {
    if (!observer.checkMainThread()) return
    // Create our disposable listener to pass to the observer.
    val listener = Listener(searchView, observer)
    observer.onSubscribe(listener)
    // The SearchView holds one query listener, so a later subscription replaces this one, and
    // disposing any subscription clears whichever listener is set.
    searchView.setOnQueryTextListener(listener)
  }

  class Listener(private val searchView: SearchView,
                 private val observer: Observer<in String>) : MainThreadDisposable(),
      SearchView.OnQueryTextListener {
    override fun onDispose() = searchView.setOnQueryTextListener(null)

    override fun onQueryTextSubmit(query: String): Boolean {
      observer.onNext(query)
      // Returning false leaves the SearchView's default submit handling in place.
      return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
      observer.onNext(newText)
      return false
    }
  }
}
