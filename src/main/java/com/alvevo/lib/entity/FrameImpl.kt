package com.alvevo.lib.entity

import android.os.Parcelable

interface FrameImpl : Parcelable {
    val implId: String
    val implName: String
    val implFrame: String
    /**
     * Nullable, so a missing brand flag must be told apart from false.
     */
    val isBrand: Boolean?
}
