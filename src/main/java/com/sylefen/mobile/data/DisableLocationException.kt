/*
 * Unchecked exception with no message or cause; its type alone signals.
 */
package com.sylefen.mobile.data

class DisableLocationException : RuntimeException()
