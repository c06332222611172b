/*
 * Null-check helpers on any type. orThrowIfNull returns the receiver as non-null or throws a plain
 * Exception with the given message, and the others report whether the receiver is null.
 */
@file:JvmName("ObjectUtil")

package com.alvevo.lib.util

inline fun <T : Any> T?.orThrowIfNull(message: String = "Expecting non-null object"): T {
    return if (this == null) {
        throw Exception(message)
    } else {
        this
    }
}

fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null

fun Any?.notNull(): Boolean = this != null
