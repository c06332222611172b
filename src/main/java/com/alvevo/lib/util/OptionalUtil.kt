/*
 * Turns an Optional into a nullable value: the contained value if present, otherwise null.
 */
package com.alvevo.lib.util

import com.hadisatrio.optional.Optional

@Suppress("unused")
fun <T> Optional<T>.getNullable() : T? {
    return when(this.isPresent) {
        true -> this.get()
        false -> null
    }
}
