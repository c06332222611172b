/*
 * Rx Action whose run does nothing when invoked.
 */
package com.alvevo.lib.rx

import io.reactivex.functions.Action

object EmptyAction : Action {
  override fun run() {

  }
}
