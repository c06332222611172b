package com.sylefen.mobile.libs.gson.typeadapter

import com.sylefen.mobile.model.FormattedAddressString
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object FormattedAddressTypeAdapter : TypeAdapter<FormattedAddressString>() {

    override fun write(out: JsonWriter, value: FormattedAddressString) {
        // Writes a one-field object, while read expects a bare string value, so the written form
        // does not read back as is.
        out.beginObject()

        out.name(FormattedAddressString.FIELD_NAME).value(value.name)

        out.endObject()
    }

    override fun read(reader: JsonReader): FormattedAddressString {
        val address = FormattedAddressString()
        address.name = reader.nextString()
        return address
    }
}
