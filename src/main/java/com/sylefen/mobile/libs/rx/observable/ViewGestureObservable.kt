/*
 * Turns touches on a view into ViewGestureEvent emissions. Subscribing installs a Listener as the
 * view's touch listener. It reports touch down and long-press release itself, and passes every
 * event to a GestureDetector for single tap, double tap and long press. The isLongPressed flag is
 * set by onLongPress and cleared by taps or release; it decides whether an up, outside or cancel
 * ends a long press or calls performClick. Disposing sets the touch listener to null.
 */
package com.sylefen.mobile.libs.rx.observable

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.alvevo.lib.util.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Observable specifying a view touch event occurrence. It intercepts the view touch listener and send back gesture events
 */

internal class ViewGestureObservable(private val view: View) : Observable<ViewGestureEvent>() {
  override fun subscribeActual(observer: Observer<in ViewGestureEvent>) {
    // Subscription goes on only when checkMainThread returns true; otherwise no listener is
    // installed.
    if (!observer.checkMainThread()) return
    // Create our disposable listener to pass to the observer.
    val listener = Listener(view, observer)
    observer.onSubscribe(listener)
    // setOnTouchListener replaces any touch listener already on the view, so only the latest
    // subscription receives touches.
    view.setOnTouchListener(listener)
  }

  internal inner class Listener(private val view: View, val observer: Observer<in ViewGestureEvent>)
    : MainThreadDisposable(), View.OnTouchListener {

    /**
     * True from a long-press confirm until the next up, outside, cancel or tap, so
     * LONG_PRESS_RELEASE is emitted once per long press.
     */
    var isLongPressed = false
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
      override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (!isDisposed) {
          observer.onNext(ViewGestureEvent.create(ViewGestureEvent.Kind.SINGLE_CLICK_CONFIRM))
        }
        isLongPressed = false
        return true
      }

      override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!isDisposed) {
          observer.onNext(ViewGestureEvent.create(ViewGestureEvent.Kind.DOUBLE_CLICK_CONFIRM))
        }
        isLongPressed = false
        return super.onDoubleTap(e)
      }

      override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        if (!isDisposed) {
          observer.onNext(ViewGestureEvent.create(ViewGestureEvent.Kind.LONG_PRESS_CONFIRM))
        }
        isLongPressed = true
      }
    }

    private val gestureDetector = GestureDetector(view.context, gestureListener)

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
      when (motionEvent.actionMasked) {
        MotionEvent.ACTION_DOWN -> if (!isDisposed) {
          observer.onNext(ViewGestureEvent.create(ViewGestureEvent.Kind.TOUCH_DOWN_CONFIRM))
        }
        MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
          if (isLongPressed) {
            if (!isDisposed) {
              observer.onNext(ViewGestureEvent.create(ViewGestureEvent.Kind.LONG_PRESS_RELEASE))
            }
            isLongPressed = false
          } else if (motionEvent.actionMasked != MotionEvent.ACTION_CANCEL) {
            // Without a pending long press, up and outside trigger performClick; cancel does not
            // count as a click.
            view.performClick()
          }
      }
      // Every event, down and up included, reaches the detector, and its result decides whether
      // the view consumes the touch.
      return gestureDetector.onTouchEvent(motionEvent)
    }

    override fun onDispose() {
      view.setOnTouchListener(null)
    }
  }
}
