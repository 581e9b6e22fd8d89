/*
 * Converts CweAlertDto to and from JSON with the keys "title", "message" and "favor_id". fromJson
 * reads the keys in any order into local variables, then requires all three before it builds the
 * DTO. toJson writes them back in that fixed order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CweAlertDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CweAlertDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "favor_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = "GeneratedJsonAdapter(${"CweAlertDto"})"

    override fun fromJson(reader: JsonReader): CweAlertDto {
        var title: String? = null
        var message: String? = null
        var favorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index matches the position of its key in options; -1 covers any other key,
            // whose name and value are skipped.
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws at once rather than waiting for the
                // missing-property check.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                2 -> favorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorId",
                    "favor_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty for the first absent field, checking in the order title, message,
        // favorId.
        return CweAlertDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            favorId = favorId ?: throw Util.missingProperty("favorId", "favor_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CweAlertDto?) {
        // Null is refused here; callers that write a nullable alert need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("favor_id")
        stringAdapter.toJson(writer, value_.favorId)
        writer.endObject()
    }
}
