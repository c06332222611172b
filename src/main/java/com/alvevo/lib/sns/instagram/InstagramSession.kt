/*
 * Parcelable holder of an access token, so a session can be put into a Bundle or Intent.
 */
package com.alvevo.lib.sns.instagram

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InstagramSession(val accessToken: String) : Parcelable
