/*
 * Pairs a page URL with an optional title and carries them between Android components as a
 * Parcelable, written and read as two strings in the order url, title.
 */
package com.alvevo.lib.entity

import android.os.Parcel
import android.os.Parcelable

data class WebViewItem (
    val url: String? = null,
    val title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewItem> = object : Parcelable.Creator<WebViewItem> {

            // Reads url before title to match writeToParcel; either may come back null.
            override fun createFromParcel(parcel: Parcel): WebViewItem {
                return WebViewItem(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WebViewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
