/*
 * Holds a record that Gson deserializes, using @SerializedName to map snake_case JSON keys onto
 * the properties. It is also Parcelable, so Android components can pass it between them.
 * writeToParcel and the Parcel constructor must agree field by field: two ints, then seven
 * nullable strings in declaration order. Android rebuilds instances through the CREATOR companion.
 */
package com.sylefen.mobile.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Detail(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("animated")
        var animated: Int = 0,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("deleted_at")
        var deletedAt: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("image_medium")
        var imageMedium: String? = null,
        @SerializedName("image_mini")
        var imageMini: String? = null,
        @SerializedName("image_small")
        var imageSmall: String? = null,
        @SerializedName("updated_at")
        var updatedAt: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering or adding a field on
     * only one side would shift every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(animated)
        // A null string is written as a null marker, so readString gives null back on the other
        // side.
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeString(image)
        parcel.writeString(imageMedium)
        parcel.writeString(imageMini)
        parcel.writeString(imageSmall)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero means no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }


}
