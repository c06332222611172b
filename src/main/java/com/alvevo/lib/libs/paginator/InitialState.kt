/*
 * Three possible states of a load: in progress, done, or failed with a Throwable.
 */
package com.alvevo.lib.libs.paginator

sealed class InitialState {
  object LOADING : InitialState()
  object LOADED : InitialState()
  class ERROR(val exception: Throwable) : InitialState()
}
