package com.sylefen.mobile.libs.rx.function

import io.reactivex.functions.Function

/**
 * A singleton function useful for mapping emissions as failure values later in the observable pipeline.
 */
object AlwaysFalse : Function<Any, Boolean> {
  /**
   * The argument is ignored; every emission maps to false.
   */
  override fun apply(o: Any): Boolean {
    return false
  }
}
