/*
 * Unchecked exception without message or cause, so callers distinguish it by type.
 */
package com.sylefen.mobile.data

class EmptyLastLocationException : RuntimeException()
