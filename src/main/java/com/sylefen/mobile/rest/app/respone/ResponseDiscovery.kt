/*
 * Parses a list of discovery entries from JSON and passes it between Android components as a
 * Parcelable, writing a count followed by each entry and reading them back in the same order.
 */
package com.sylefen.mobile.rest.app.respone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseDiscovery(
        @SerializedName("discovery") val discoveries: List<Discovery> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each item written without a null marker
        parcel.writeInt(discoveries.size)
        for (discovery in discoveries) {
            discovery.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseDiscovery> {
        override fun createFromParcel(parcel: Parcel): ResponseDiscovery {
            // The count written first sets how many entries follow; each is read with
            // Discovery.CREATOR, so reads must mirror writeToParcel.
            var count = parcel.readInt()
            val list = ArrayList<Discovery>(count)
            // A count of zero gives an empty list.
            while (count != 0) {
                list.add(Discovery.CREATOR.createFromParcel(parcel) as Discovery)
                count--
            }
            return ResponseDiscovery(list)
        }

        override fun newArray(size: Int): Array<ResponseDiscovery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseDiscovery> = Creator()
    }


}
