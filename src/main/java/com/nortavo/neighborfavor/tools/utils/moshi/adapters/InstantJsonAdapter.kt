package com.nortavo.neighborfavor.tools.utils.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant

/**
 * Reads and writes an Instant as ISO-8601 text, such as "2024-05-01T12:00:00Z". JSON null reads
 * as null.
 */
class InstantJsonAdapter : JsonAdapter<Instant>() {
    override fun fromJson(reader: JsonReader): Instant? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return Instant.parse(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: Instant?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.toString())
        }
    }
}
