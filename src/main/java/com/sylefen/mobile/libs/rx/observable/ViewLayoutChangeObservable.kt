/*
 * Emits the view itself each time its layout changes, through an OnLayoutChangeListener added on
 * subscribe and removed on dispose. The bounds arguments are ignored.
 */
package com.sylefen.mobile.libs.rx.observable

import android.view.View
import com.alvevo.lib.util.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewLayoutChangeObservable(private val view: View) : Observable<View>() {

  override fun subscribeActual(observer: Observer<in View>) {
    // When checkMainThread returns false, no listener is added and nothing is emitted.
    if (!observer.checkMainThread()) {
      return
    }
    val listener = Listener(view, observer)
    observer.onSubscribe(listener)
    // Layout listeners are added alongside any others, so several subscribers can observe the same
    // view at once.
    view.addOnLayoutChangeListener(listener)
  }

  class Listener(private val view: View, private val observer: Observer<in View>) : MainThreadDisposable(),
      View.OnLayoutChangeListener {
    override fun onDispose() {
      view.removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
      if (!isDisposed) {
        observer.onNext(view)
      }
    }
  }
}
