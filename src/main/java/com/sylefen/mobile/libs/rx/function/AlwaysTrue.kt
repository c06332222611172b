package com.sylefen.mobile.libs.rx.function

import io.reactivex.functions.Function

/**
 * A singleton function useful for mapping emissions as success values later in the observable pipeline.
 */
object AlwaysTrue : Function<Any, Boolean> {
  /**
   * The argument is ignored; every emission maps to true.
   */
  override fun apply(o: Any): Boolean {
    return true
  }
}
