package com.alvevo.lib.entity

import android.os.Parcelable

/**
 * Each flag is exposed as a getter, so a Java or Kotlin implementation can back it with any field
 * name.
 */
interface PostDataImpl : Parcelable {

    fun getShareInstagram() : Boolean
    fun getShareFacebook() : Boolean
    fun getShareTwitter() : Boolean
    fun getSaveToCameraRoll() : Boolean

}
