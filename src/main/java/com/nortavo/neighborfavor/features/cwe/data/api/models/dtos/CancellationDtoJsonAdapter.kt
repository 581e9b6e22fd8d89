/*
 * Converts CancellationDto to and from JSON, mapping the "reason_id" key to reasonId and "name" to
 * name. fromJson reads the object once, collecting each field as it appears, and builds the DTO
 * only after both are found. toJson writes the two keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancellationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason_id", "name")

    /**
     * One String adapter serves both fields because they share the same type and annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reasonId")

    override fun toString(): String = "GeneratedJsonAdapter(${"CancellationDto"})"

    override fun fromJson(reader: JsonReader): CancellationDto {
        var reasonId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, which is
            // then skipped along with its value.
            when (reader.selectName(options)) {
                0 -> reasonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reasonId", "reason_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, while an explicit JSON null has
        // already thrown unexpectedNull inside the loop.
        return CancellationDto(
            reasonId = reasonId ?: throw Util.missingProperty("reasonId", "reason_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancellationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason_id")
        stringAdapter.toJson(writer, value_.reasonId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
