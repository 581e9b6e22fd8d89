/*
 * Converts AddCustomCartEntryRequest to and from a JSON object whose only key is description,
 * using a String adapter from the supplied Moshi instance. Unknown keys are skipped. An explicit
 * null or a missing description throws, and writing a null request is refused.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCustomCartEntryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCustomCartEntryRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): AddCustomCartEntryRequest {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for description and -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The absence check happens only after endObject, so description may appear anywhere in
        // the object. If it is repeated, the last value is kept.
        reader.endObject()
        return AddCustomCartEntryRequest(
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCustomCartEntryRequest?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AddCustomCartEntryRequest").append(')')
    }
}
