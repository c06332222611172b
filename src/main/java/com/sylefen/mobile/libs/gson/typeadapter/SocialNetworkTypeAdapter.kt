/*
 * Gson adapter that writes a SocialNetwork as the bare string from getName and reads one back
 * through setName on a new instance, so only the name survives a round trip.
 */
package com.sylefen.mobile.libs.gson.typeadapter

import com.sylefen.mobile.model.SocialNetwork
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object SocialNetworkTypeAdapter : TypeAdapter<SocialNetwork>() {

    override fun write(out: JsonWriter, value: SocialNetwork) {
        out.value(value.getName())
    }

    override fun read(reader: JsonReader): SocialNetwork {
        val socialNetworkClassification = SocialNetwork()
        socialNetworkClassification.setName(reader.nextString())
        return socialNetworkClassification
    }
}
