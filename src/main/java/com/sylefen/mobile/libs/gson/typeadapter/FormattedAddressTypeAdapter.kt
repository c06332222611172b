/*
 * Gson adapter that stores a FormattedAddressString's name as a one-field JSON object and restores
 * it from either that object or a plain string.
 */
package com.sylefen.mobile.libs.gson.typeadapter

import com.sylefen.mobile.model.FormattedAddressString
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

object FormattedAddressTypeAdapter : TypeAdapter<FormattedAddressString>() {

    override fun write(out: JsonWriter, value: FormattedAddressString) {
        // Writes a one-field object; read accepts this form as well as a bare string value.
        out.beginObject()

        out.name(FormattedAddressString.FIELD_NAME).value(value.name)

        out.endObject()
    }

    override fun read(reader: JsonReader): FormattedAddressString {
        val address = FormattedAddressString()
        // Inside an object only the FIELD_NAME key is read; other keys are skipped, a repeated key
        // keeps its last value, and a missing key leaves the name as the new instance holds it.
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == FormattedAddressString.FIELD_NAME) {
                    address.name = reader.nextString()
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
        } else {
            address.name = reader.nextString()
        }
        return address
    }
}
