/*
 * Holds an optional country code and text and passes them between Android components as a
 * Parcelable; writeToParcel and CREATOR must handle the two strings in the same order.
 */
package com.alvevo.lib.entity

import android.os.Parcel
import android.os.Parcelable

data class Params(
    val countryCode: String? = null,
    val text: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {

            // Reads countryCode, then text, mirroring writeToParcel; a string written as null
            // comes back as null.
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
