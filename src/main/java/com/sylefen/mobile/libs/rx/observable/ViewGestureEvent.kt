package com.sylefen.mobile.libs.rx.observable

/**
 * Container type specifying events emitted by a view touch event.
 */
data class ViewGestureEvent(@get:JvmName("kind") val kind: Kind) {
  enum class Kind {
    /**
     * LONG_PRESS_RELEASE follows LONG_PRESS_CONFIRM when the finger lifts or the gesture is
     * cancelled.
     */
    TOUCH_DOWN_CONFIRM, DOUBLE_CLICK_CONFIRM, SINGLE_CLICK_CONFIRM, LONG_PRESS_CONFIRM, LONG_PRESS_RELEASE
  }

  companion object {
    fun create(kind: Kind) = ViewGestureEvent(kind)
  }
}
