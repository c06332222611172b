@file:JvmName("Functions")

package com.sylefen.mobile.libs.rx.function

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Inverse the existent boolean value
 * Usage: observable.map(inverseBoolean());
 * @return Function
 */
fun inverseBoolean(): Function<Boolean, Boolean> {
  // Maps true to false and false to true.
  return Function { aBoolean: Boolean -> !aBoolean }
}

/**
 * Returns a function that always returns `true`.
 */
fun alwaysTrue(): Function<Any, Boolean> {
  // Returns the shared singleton, so every call gives the same instance.
  return AlwaysTrue
}

/**
 * Returns a function that always returns the value provided.
 */
fun <T> always(t: T): Function<Any, T> {
  // The same captured value is returned for every input, regardless of what is emitted.
  return Function{ t }
}

/**
 * Returns a function that always returns `false`.
 */
fun alwaysFalse(): Function<Any, Boolean> {
  return AlwaysFalse
}

/**
 * Passes through only emissions that are true, for use with filter.
 */
fun identity() : Predicate<Boolean> {
  return Predicate { isTrue -> isTrue }
}
