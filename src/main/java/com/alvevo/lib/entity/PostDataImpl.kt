package com.alvevo.lib.entity

import android.os.Parcelable

/**
 * Each flag is a property, so an implementation can back it with a field or a getter.
 */
interface PostDataImpl : Parcelable {

    val shareInstagram : Boolean
    val shareFacebook : Boolean
    val shareTwitter : Boolean
    val saveToCameraRoll : Boolean

}
