/*
 * Exception with no message or cause, so it is told apart only by type.
 */
package com.sylefen.mobile.exception

class UserNotFoundException : Exception()
