/*
 * Turns touches on a view into an Observable stream of single and double tap events. Subscribing
 * builds a Listener that is both the subscription's disposable and the view's touch listener. It
 * feeds each touch to a gesture detector whose callbacks emit TapEvents to the observer. Disposing
 * clears the view's touch listener, and the callbacks stop emitting once disposed.
 */
package com.alvevo.lib.util.tap

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

import com.alvevo.lib.util.checkMainThread

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class RxTapGestures private constructor() {

    companion object {
        fun tapEvents(view: View): Observable<TapEvent> =
                TapGesturesOnSubscribe(view)
    }


    private class TapGesturesOnSubscribe(val view: View) : Observable<TapEvent>() {

        override fun subscribeActual(observer: Observer<in TapEvent>) {
            if (!observer.checkMainThread()) {
                // bad thread
                return
            }

            val mainThreadDisposable = Listener(view, observer)
            // Hands over the disposable before the touch listener is set, so the observer can
            // dispose before any event arrives.
            observer.onSubscribe(mainThreadDisposable)

            view.setOnTouchListener(mainThreadDisposable)
        }

    }

    class Listener(private val view: View, observer: Observer<in TapEvent>) : MainThreadDisposable(),
            View.OnTouchListener {

        private val gestureDetectorCompat = GestureDetectorCompat(view.context, object
            : GestureDetector.SimpleOnGestureListener() {

            // Returning false on the down event ends handling of that gesture, so no taps are
            // reported after disposal.
            override fun onDown(e: MotionEvent): Boolean = !isDisposed

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (!isDisposed) {
                    observer.onNext(TapEvent.create(view, TapEvent.Kind.DOUBLE))
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (!isDisposed) {
                    observer.onNext(TapEvent.create(view, TapEvent.Kind.SINGLE))
                }
                return true
            }
        })


        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            return gestureDetectorCompat.onTouchEvent(motionEvent)
        }

        override fun onDispose() {
            view.setOnTouchListener(null)
        }
    }
}
