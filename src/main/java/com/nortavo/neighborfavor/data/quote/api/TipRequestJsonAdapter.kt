/*
 * Converts TipRequest to and from a JSON object with the keys "type" and "value", and both are
 * required. Reading matches each key by its position in an options table and skips unknown keys.
 * It throws if either key is null or absent. Writing emits both keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TipRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipRequest>() {
    /**
     * The order here sets the indices that fromJson's when branches match: 0 is "type" and 1 is
     * "value".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "value")

    /**
     * A capacity of 32 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 10 for "TipRequest" and 1 for ")".
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TipRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): TipRequest {
        // The holders start as null, so a key that never appears can be detected after the loop.
        // If a key repeats, the later value overwrites the earlier one.
        var type: String? = null
        var value__: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty rather than falling back to a default, and "type"
        // is checked before "value".
        return TipRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TipRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
