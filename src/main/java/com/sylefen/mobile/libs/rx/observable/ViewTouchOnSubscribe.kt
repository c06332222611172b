package com.sylefen.mobile.libs.rx.observable

import android.view.MotionEvent
import android.view.View
import com.alvevo.lib.util.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ViewTouchOnSubscribe(private val view: View) : Observable<MotionEvent>() {
  override fun subscribeActual(observer: Observer<in MotionEvent>) {
    if (!observer.checkMainThread()) return
    // Create our disposable listener to pass to the observer.
    val listener = Listener(view, observer)
    observer.onSubscribe(listener)
    view.setOnTouchListener(listener)
  }

  internal class Listener(private val view: View, private val observer: Observer<in MotionEvent>) :
      MainThreadDisposable(), View.OnTouchListener {
    override fun onDispose() = view.setOnTouchListener(null)

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
      if (!isDisposed) {
        // Every raw event is forwarded, including moves.
        observer.onNext(motionEvent)
      }
      when (motionEvent.actionMasked) {
        // A clickable view clicks itself on the up this listener leaves unconsumed, so performClick
        // is called here only for a view that is not clickable.
        MotionEvent.ACTION_UP -> if (!view.isClickable) view.performClick()
      }
      // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
      return false
    }
  }
}
