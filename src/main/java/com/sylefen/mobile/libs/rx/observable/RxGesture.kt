package com.sylefen.mobile.libs.rx.observable

import android.view.MotionEvent
import android.view.View
import io.reactivex.Observable

/**
 * Creates observables from a [View].
 */
object RxGesture {
  /**
   * Creates an observable of touch events's occurrences on [view]. Includes all.
   */
  @JvmStatic
  fun touches(view: View): Observable<MotionEvent> {
    // Replaces any existing touch listener on the view while subscribed.
    return ViewTouchOnSubscribe(view)
  }

  /**
   * Creates an observable of confirmed gesture that intercepts touch events to [view]. This can be used to intercept
   * touch events.
   */
  @JvmStatic
  fun intercepts(view: View): Observable<ViewGestureEvent> {
    // Also takes over the view's touch listener, so it cannot be combined with touches on the same
    // view.
    return ViewGestureObservable(view)
  }
}
