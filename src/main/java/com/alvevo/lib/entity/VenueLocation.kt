/*
 * Carries a venue's identifiers, address parts and coordinates as a Parcelable; writeToParcel
 * writes six strings, then latitude and longitude, and createFromParcel must read them back in
 * exactly that order.
 */
package com.alvevo.lib.entity

import android.os.Parcel
import android.os.Parcelable

data class VenueLocation(
    val id: String? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val type: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(type)
        // The coordinates go after all the strings; reordering here without changing
        // createFromParcel would feed strings and doubles into the wrong fields.
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VenueLocation> = object : Parcelable.Creator<VenueLocation> {

            override fun createFromParcel(parcel: Parcel): VenueLocation {
                // Arguments are positional, so each readString fills id, name, address, city,
                // country and type in turn.
                return VenueLocation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<VenueLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
