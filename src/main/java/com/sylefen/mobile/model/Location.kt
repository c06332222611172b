/*
 * A Realm-stored, parcelable place with address, coordinates, distance and an optional nested
 * Coordinates object, built from JSON by a Gson deserializer. Parcelling writes and reads the six
 * fields in constructor order. Deserialization hands the JSON to a private Gson configured for
 * FormattedAddressString and Coordinates, then derives the primary key from the result.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.sylefen.mobile.libs.gson.typeadapter.FormattedAddressTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Type

open class Location(
		@PrimaryKey private var id: String? = null,
		open var address: String? = null,
		open var lat: Double = 0.0,
		open var lng: Double = 0.0,
		open var distance: Int = 0,
		open var coordinates: Coordinates? = null) : RealmObject(), Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Location> {
			override fun createFromParcel(parcel: Parcel): Location {
				// The read order must match writeToParcel field by field: id, address, lat, lng,
				// distance, coordinates.
				return Location(
						parcel.readString(),
						parcel.readString(),
						parcel.readDouble(),
						parcel.readDouble(),
						parcel.readInt(),
						parcel.readParcelable(Location::class.java.classLoader)
				)
			}

			override fun newArray(size: Int): Array<Location?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(address)
		parcel.writeDouble(lat)
		parcel.writeDouble(lng)
		parcel.writeInt(distance)
		parcel.writeParcelable(coordinates, flags)
	}

	object JsonDeserializer : com.google.gson.JsonDeserializer<Location> {
		val gson: Gson = GsonBuilder()
				.registerTypeAdapter(FormattedAddressString::class.java, FormattedAddressTypeAdapter)
				.registerTypeAdapter(Coordinates::class.java, Coordinates.JsonDeserializer)
				.create()

		override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Location? {
			return try {
				val jsonObject = json.asJsonObject
				// The key joins the values as text, so address "Main St", lat 1.5 and lng 2.0 give
				// "Main St1.52.0"; a null address adds "null".
				gson.fromJson(jsonObject, Location::class.java).apply {
					// Primary key is built from the address and coordinates
					id = "$address$lat$lng"
				}
			} catch (itse: IllegalStateException) {
				// asJsonObject throws IllegalStateException when the element is not an object, so
				// such JSON yields null instead.
				null
			}
		}
	}
}
