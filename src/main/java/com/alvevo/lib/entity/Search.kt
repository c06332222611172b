package com.alvevo.lib.entity

import android.os.Parcelable
import androidx.annotation.ColorInt

/**
 * Implementations must themselves be Parcelable, because SearchItemWrapper writes a Search with
 * writeParcelable.
 */
interface Search : Parcelable {
    val imageImpl: String?
    val titleImpl: String?
    val endpointImpl: String?
    val countImpl: Int
    /**
     * Unlike the other getters, the type was meant to be non-null; Entries gives it as it was parsed.
     */
    val typeImpl: String?

    val params: Params?
    @get:ColorInt
    val colorImpl: Int
}
