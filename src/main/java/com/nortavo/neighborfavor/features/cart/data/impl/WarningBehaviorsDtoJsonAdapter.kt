/*
 * Converts WarningBehaviorsDto to and from a JSON object whose only field, prevent_order, must be
 * a non-null boolean; other keys are skipped on read.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarningBehaviorsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WarningBehaviorsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prevent_order")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "preventOrder")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WarningBehaviorsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WarningBehaviorsDto {
        // Nullable so that an absent key can be told apart from a false value after the loop.
        var preventOrder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, and a repeated key keeps the last value.
                    preventOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preventOrder",
                            "prevent_order", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end without prevent_order fails with a missing-property error instead of
        // defaulting to false.
        return WarningBehaviorsDto(
                preventOrder = preventOrder ?: throw Util.missingProperty("preventOrder",
                        "prevent_order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WarningBehaviorsDto?) {
        // Null input is rejected, so callers writing nullable values need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prevent_order")
        booleanAdapter.toJson(writer, value_.preventOrder)
        writer.endObject()
    }
}
