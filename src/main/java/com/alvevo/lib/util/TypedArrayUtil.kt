/*
 * Runs block on a nullable TypedArray, then recycles it, also when block throws.
 */
package com.alvevo.lib.util

import android.content.res.TypedArray

inline fun <T: TypedArray> T?.use(block: (T?) -> Unit) {
    try {
        block(this)
    } catch (error: Throwable) {
        this?.recycle()
        throw error
    }
    this?.recycle()
}
