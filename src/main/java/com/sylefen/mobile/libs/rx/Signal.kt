package com.sylefen.mobile.libs.rx

/**
 * Type to indicate some action being performed.
 */
enum class Signal {
  /**
   * The single constant stands for "something happened" where the emission carries no value.
   */
  INSTANCE
}
