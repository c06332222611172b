/*
 * Stores one latitude/longitude pair as a Realm object that can also be passed in a Parcel and
 * built from JSON. Parceling writes the id, then each coordinate behind a 1/0 presence flag, and
 * CREATOR reads them back in that same order. The JSON deserializer fills lat and lng and then
 * builds the primary key from them.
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

open class CoordinatesPost(
        @PrimaryKey var id: String? = null,
        var lat: Double? = 0.0,
        var lng: Double? = 0.0
) : RealmObject(), Parcelable {

    override fun describeContents() = 0

    /**
     * The order here (id, lat flag and value, lng flag and value) must match CREATOR exactly. A 0
     * flag is written alone, with no double after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        with(lat) {
            if (this != null) {
                dest.writeInt(1)
                dest.writeDouble(this)
            } else {
                dest.writeInt(0)
            }
        }
        with(lng) {
            if (this != null) {
                dest.writeInt(1)
                dest.writeDouble(this)
            } else {
                dest.writeInt(0)
            }
        }
    }

    object JsonDeserializer : com.google.gson.JsonDeserializer<CoordinatesPost> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
                try {
                    val jsonObject = json.asJsonObject
                    // A new default Gson is used rather than the context, so adapters registered
                    // on the calling Gson are not applied, and this deserializer is not called
                    // again on itself.
                    Gson().fromJson(jsonObject, CoordinatesPost::class.java).let {
                        // The id is derived from the coordinates
                        it.id = "${it.lat}-${it.lng}"
                        it
                    }
                } catch (e: IllegalStateException) {
                    null
                }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinatesPost>

        init {
            CREATOR = object : Parcelable.Creator<CoordinatesPost> {
                // Each coordinate reads its flag first. A 0 flag gives null without reading a
                // double.
                override fun createFromParcel(source: Parcel): CoordinatesPost = CoordinatesPost(
                        source.readString(),
                        if (source.readInt() != 0) source.readDouble() else null,
                        if (source.readInt() != 0) source.readDouble() else null
                )
                override fun newArray(size: Int): Array<CoordinatesPost?> = arrayOfNulls(size)
            }
        }
    }
}
