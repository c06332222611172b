/*
 * Rx Consumer that ignores every value passed to accept.
 */
package com.alvevo.lib.rx

import io.reactivex.functions.Consumer

class EmptyConsumer<T> : Consumer<T> {
  override fun accept(t: T) {
  }

}
