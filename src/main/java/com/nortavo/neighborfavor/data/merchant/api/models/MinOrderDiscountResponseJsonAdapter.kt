/*
 * Converts a JSON object with a single "value" key to a MinOrderDiscountResponse and back. The key
 * must be present and non-null. Other keys are skipped. Writing emits just that one key.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinOrderDiscountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MinOrderDiscountResponse>() {
    /**
     * Because only "value" is listed, selectName gives 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueResponseAdapter: JsonAdapter<ValueResponse> = moshi.adapter(
        ValueResponse::class.java, emptySet(), "value"
    )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MinOrderDiscountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MinOrderDiscountResponse {
        var value: ValueResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "value" fails at once. A repeated key keeps the last value.
                0 -> value =
                    valueResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "value" key, such as {}, fails here after the object is fully read.
        return MinOrderDiscountResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MinOrderDiscountResponse?) {
        // A null input fails, as the nullable signature does not allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueResponseAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
