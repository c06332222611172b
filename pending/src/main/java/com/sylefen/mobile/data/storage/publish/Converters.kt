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
import com.google.gson.Gson

class Converters {
    /**
     * Room keeps PostData and PublishRequest as JSON text, so this Gson must read back exactly
     * what it writes.
     */
    private val gson: Gson =
        Gson()
            .apply {
                // date format used when (de)serializing dates
                a = "yyyy-MM-dd HH:mm:ss"
            }
            .a(UrlEnvelope::class.java, UrlEnvelope.TypeAdapter())
            .a(FormattedAddressString::class.java, FormattedAddressTypeAdapter)
            .a(HashtagString::class.java, HashtagTypeAdapter)
            .a(PendingPost::class.java, PendingPostTypeAdapter)
            .a(SocialNetwork::class.java, SocialNetworkTypeAdapter)
            .a(Location::class.java, Location.JsonDeserializer)
            .a(CoordinatesPost::class.java, CoordinatesPost.JsonDeserializer)
            .a(Coordinates::class.java, Coordinates.JsonDeserializer)
            .a(Discovery::class.java, Discovery.JsonDeserializer())
            .a(ErrorResponse::class.java, ErrorResponse.JsonDeserializer())
            .a()

    /**
     * Room calls this pair to turn PostData into a column string and back again.
     */
    @TypeConverter
    fun fromPostData(postData: PostData): String {
        return gson.a(postData)
    }

    @TypeConverter
    fun fromPostDataJson(postDataJson: String): PostData {
        return gson.a(postDataJson, PostData::class.java)
    }


    /**
     * Same round trip for PublishRequest; a change to its fields alters the stored JSON.
     */
    @TypeConverter
    fun fromPublishRequest(publishRequest: PublishRequest): String {
        return gson.a(publishRequest)
    }

    @TypeConverter
    fun fromPublishRequestJson(publishRequestJson: String): PublishRequest {
        return gson.a(publishRequestJson, PublishRequest::class.java)
    }

}
