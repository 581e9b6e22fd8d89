/*
 * Converts a LegacyOrderItemStatus to and from a JSON object with a single required string "id".
 * fromJson matches each name against the options table and reads the value with a String adapter
 * obtained from Moshi. It builds the result only after the object closes. toJson writes the same
 * single name back.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyOrderItemStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyOrderItemStatus>() {
    /**
     * Index 0 in selectName corresponds to "id", and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "id")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("LegacyOrderItemStatus")
        append(')')
    }

    /**
     * A JSON null for "id" fails at once with unexpectedNull, while a missing "id" fails after
     * endObject with missingProperty. So {"id":"7"} yields id "7", and {} throws.
     */
    override fun fromJson(reader: JsonReader): LegacyOrderItemStatus {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyOrderItemStatus(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegacyOrderItemStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
