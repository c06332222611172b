/*
 * Models a titled discovery section whose items are all one kind of model, chosen by the type
 * string. The nested Gson deserializer builds it from JSON and picks each item's class from type.
 * The Parcelable pair writes the four strings, then an item count, then each item, and reads them
 * back in that same order, so both sides must change together. Callers get the items through
 * getDataAs, casting the list to whatever the section's type implies.
 */
package com.sylefen.mobile.rest.app.respone

import android.os.Parcel
import android.os.Parcelable
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.Country
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.JsonUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class Discovery(
    val type: String,
    val title: String,
    val description: String? = null,
    val extendedUrl: String? = null,
    val data: ArrayList<Parcelable> = ArrayList()
) : Parcelable {

    /**
     * The cast is unchecked under erasure, so a wrong T fails with ClassCastException only where
     * the result is later used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getDataAs(): T {
        return data as T
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(extendedUrl)
        // The count goes first so createFromParcel knows how many items to read back.
        parcel.writeInt(data.size)
        for (parcelable in data) {
            parcel.writeParcelable(parcelable, flags)
        }
    }

    class Creator : Parcelable.Creator<Discovery> {
        override fun createFromParcel(parcel: Parcel): Discovery {
            // the order of parcel reading is important
            val type = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            val extendedUrl = parcel.readString()

            // For example, a section written with 3 items reads 3 here and then calls
            // readParcelable three times with this class's loader.
            val dataSize = parcel.readInt()
            val data = ArrayList<Parcelable>(dataSize)
            repeat(dataSize) {
                val parcelable = parcel.readParcelable<Parcelable>(Discovery::class.java.classLoader)
                data.add(parcelable)
            }
            return Discovery(type, title, description, extendedUrl, data)
        }

        override fun newArray(size: Int): Array<Discovery?> {
            return arrayOfNulls(size)
        }

    }

    class JsonDeserializer : com.google.gson.JsonDeserializer<Discovery> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Discovery {
            val jsonObject = json.asJsonObject
            val type = jsonObject.get("type").asString
            val title = jsonObject.get("title").asString
            val description = JsonUtil.getOrNull(jsonObject, "description")?.asString
            val extendedUrl = JsonUtil.getOrNull(jsonObject, "extendedUrl")?.asString
            val data: ArrayList<Parcelable> = ArrayList()
            val dataArray = jsonObject.getAsJsonArray("data")
            // The type decides which model class every element of "data" becomes; "tags" with 2
            // elements gives 2 SearchTag items, and any type not listed leaves the list empty.
            when (type) {
                TYPE_BRANDS -> {
                    repeat(dataArray.size()) {
                        val child = context.deserialize(dataArray[it], Brand::class.java) as Parcelable
                        data.add(child)
                    }
                }
                TYPE_TAGS -> {
                    repeat(dataArray.size()) {
                        val child = context.deserialize(dataArray[it], SearchTag::class.java) as Parcelable
                        data.add(child)
                    }
                }
                TYPE_POSTS -> {
                    repeat(dataArray.size()) {
                        val child = context.deserialize(dataArray[it], Post::class.java) as Parcelable
                        data.add(child)
                    }
                }
                TYPE_USERS -> {
                    repeat(dataArray.size()) {
                        val child = context.deserialize(dataArray[it], User::class.java) as Parcelable
                        data.add(child)
                    }
                }
                TYPE_COUNTRIES -> {
                    repeat(dataArray.size()) {
                        val child = context.deserialize(dataArray[it], Country::class.java) as Parcelable
                        data.add(child)
                    }
                }
            }
            return Discovery(type, title, description, extendedUrl, data)
        }
    }

    companion object {
        const val TYPE_BRANDS = "brands"
        const val TYPE_TAGS = "tags"
        const val TYPE_POSTS = "posts"
        const val TYPE_USERS = "users"
        const val TYPE_COUNTRIES = "countries"

        @JvmField
        val CREATOR: Parcelable.Creator<Discovery> = Creator()
    }
}
