/*
 * Converts OrderNowResponseDto to and from a JSON object holding one favor_id string; any extra
 * keys in the input are skipped.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderNowResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNowResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("favor_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "favorId")

    /**
     * Capacity 41: 21 prefix chars, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrderNowResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderNowResponseDto {
        var favorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null favor_id fails here with unexpectedNull, which is a different failure
                // from the missingProperty error raised when the key never appears.
                0 -> favorId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("favorId", "favor_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderNowResponseDto(
            favorId = favorId ?: throw Util.missingProperty("favorId", "favor_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderNowResponseDto?) {
        // A null DTO throws NullPointerException rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favor_id")
        stringAdapter.toJson(writer, value_.favorId)
        writer.endObject()
    }
}
