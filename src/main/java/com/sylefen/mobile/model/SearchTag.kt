/*
 * A tag with an id, a count and a url that can be passed through a Parcel. writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable

data class SearchTag(val id: String, val count: Int, val url: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(count)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTag> = object : Parcelable.Creator<SearchTag> {
            // Reads id, count and url in the exact order writeToParcel wrote them. Reordering
            // either side would shift every later value.
            override fun createFromParcel(source: Parcel): SearchTag
                    = SearchTag(
                source.readString(), //id
                source.readInt(), //count
                source.readString() //url
            )

            override fun newArray(size: Int): Array<SearchTag?> = arrayOfNulls(size)

        }
    }
}
