/*
 * Exception without a message, and any two instances compare as equal.
 */
package com.sylefen.mobile.exception

class PostNotFoundException : Exception() {

    override fun equals(other: Any?): Boolean = other is PostNotFoundException

}
