package com.alvevo.lib.entity

import android.os.Parcelable
import androidx.annotation.ColorInt

/**
 * Implementations must themselves be Parcelable, because SearchItemWrapper writes a Search with
 * writeParcelable.
 */
interface Search : Parcelable {
    fun getImageImpl(): String?
    fun getTitleImpl(): String?
    fun getEndpointImpl(): String?
    fun getCountImpl(): Int
    /**
     * Unlike the other getters, the type is non-null.
     */
    fun getTypeImpl(): String

    val params: Params?
    @ColorInt
    fun getColorImpl(): Int
}
