/*
 * Realm-stored latitude and longitude pair with an optional Location, usable through a Parcel and
 * built from JSON by a custom Gson deserializer. The deserializer fills fields with a plain Gson
 * instance and then derives the primary key from the coordinates, so equal positions share one id.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Type

open class Coordinates(
        @PrimaryKey var id: String? = null, var lat: Double = 0.0, var lng: Double = 0.0, var location: Location? = null
) : RealmObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinates> {
            // Reads id, lat, lng and location in exactly the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): Coordinates {
                return Coordinates(
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readParcelable(Coordinates::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
        }
    }

    object JsonDeserializer : com.google.gson.JsonDeserializer<Coordinates> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Coordinates? {
            return try {
                val coordinates = Gson().fromJson(json.asJsonObject as JsonElement, Coordinates::class.java)
                // Example: lat 1.5 and lng 2.0 give id "1.5-2.0"; any id in the JSON is
                // overwritten.
                coordinates.id = "${coordinates.lat}-${coordinates.lng}"
                coordinates
            } catch (e: IllegalStateException) {
                null
            }
        }
    }

    /**
     * Write order must match the Creator's reads: id, lat, lng, location.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(id)
        writeDouble(lat)
        writeDouble(lng)
        writeParcelable(location, flags)
    }

    override fun describeContents(): Int = 0
}
