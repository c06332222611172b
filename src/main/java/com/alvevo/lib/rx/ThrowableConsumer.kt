/*
 * Rx Consumer that hands each received Throwable to AppLogger.logError.
 */
package com.alvevo.lib.rx

import app.logging.AppLogger
import io.reactivex.functions.Consumer

object ThrowableConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    AppLogger.logError(throwable)
  }
}
