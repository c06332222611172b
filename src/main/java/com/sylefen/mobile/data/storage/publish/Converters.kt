/*
 * Room type converters that store PostData and PublishRequest as JSON text columns and rebuild
 * them on read. Both directions share one Gson instance, so the same date format and custom
 * adapters apply when writing and when reading, which keeps a stored value readable back into its
 * type.
 */
package com.sylefen.mobile.data.storage.publish

import androidx.room.TypeConverter
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.libs.gson.typeadapter.FormattedAddressTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.HashtagTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.PendingPostTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.SocialNetworkTypeAdapter
import com.sylefen.mobile.model.Coordinates
import com.sylefen.mobile.model.CoordinatesPost
import com.sylefen.mobile.model.FormattedAddressString
import com.sylefen.mobile.model.HashtagString
import com.sylefen.mobile.model.Location
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.PendingPost
import com.sylefen.mobile.publish.PublishRequest
import com.sylefen.mobile.rest.app.respone.Discovery
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.sylefen.mobile.rest.app.respone.UrlEnvelope
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class Converters {
    /**
     * Adapters are matched by exact class and also apply to fields of these types nested inside
     * PostData or PublishRequest, so changing one changes how such fields are written and read,
     * and JSON already stored may then parse differently.
     */
    private val gson: Gson =
        GsonBuilder()
            .apply {
                // date format used when (de)serializing dates
                setDateFormat("yyyy-MM-dd HH:mm:ss")
            }
            .registerTypeAdapter(UrlEnvelope::class.java, UrlEnvelope.TypeAdapter())
            .registerTypeAdapter(FormattedAddressString::class.java, FormattedAddressTypeAdapter)
            .registerTypeAdapter(HashtagString::class.java, HashtagTypeAdapter)
            .registerTypeAdapter(PendingPost::class.java, PendingPostTypeAdapter)
            .registerTypeAdapter(SocialNetwork::class.java, SocialNetworkTypeAdapter)
            .registerTypeAdapter(Location::class.java, Location.JsonDeserializer)
            .registerTypeAdapter(CoordinatesPost::class.java, CoordinatesPost.JsonDeserializer)
            .registerTypeAdapter(Coordinates::class.java, Coordinates.JsonDeserializer)
            .registerTypeAdapter(Discovery::class.java, Discovery.JsonDeserializer())
            .registerTypeAdapter(ErrorResponse::class.java, ErrorResponse.JsonDeserializer())
            .create()

    /**
     * Room calls this when writing a PostData column, and fromPostDataJson must be able to read
     * back exactly what this writes.
     */
    @TypeConverter
    fun fromPostData(postData: PostData): String {
        return gson.toJson(postData)
    }

    @TypeConverter
    fun fromPostDataJson(postDataJson: String): PostData {
        return gson.fromJson(postDataJson, PostData::class.java)
    }


    /**
     * PublishRequest uses the same pairing: a JSON string written here is read back by
     * fromPublishRequestJson.
     */
    @TypeConverter
    fun fromPublishRequest(publishRequest: PublishRequest): String {
        return gson.toJson(publishRequest)
    }

    @TypeConverter
    fun fromPublishRequestJson(publishRequestJson: String): PublishRequest {
        return gson.fromJson(publishRequestJson, PublishRequest::class.java)
    }

}
