/*
 * Converts V4MenuFlagResponse to and from JSON, mapping each snake_case key to its field. Reading
 * matches keys against a fixed option table and hands each value to a shared boolean or list
 * adapter. It rejects null values as they arrive and missing keys once the object closes. Writing
 * always emits all three keys in one fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class V4MenuFlagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<V4MenuFlagResponse>() {
    /**
     * Index order here fixes the when branches in fromJson: 0 is enable_all, 1 is v4_enabled and 2
     * is franchise_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable_all", "v4_enabled",
            "franchise_ids")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enableAll")

    /**
     * The boxed Integer element type is needed because Java generic types cannot hold a primitive
     * int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "franchiseIds")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("V4MenuFlagResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): V4MenuFlagResponse {
        // Nullable locals let the final check tell an absent key apart from a false or empty
        // value.
        var enableAll: Boolean? = null
        var v4Enabled: Boolean? = null
        var franchiseIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enableAll = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enableAll", "enable_all", reader)
                1 -> v4Enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("v4Enabled", "v4_enabled", reader)
                2 -> franchiseIds = listOfIntAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("franchiseIds", "franchise_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name, so extra keys
                    // are ignored rather than treated as errors.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key sent twice keeps its last value; if any of the three keys never appeared, a
        // JsonDataException is thrown here.
        return V4MenuFlagResponse(
            enableAll = enableAll ?: throw Util.missingProperty("enableAll", "enable_all", reader),
            v4Enabled = v4Enabled ?: throw Util.missingProperty("v4Enabled", "v4_enabled", reader),
            franchiseIds = franchiseIds ?: throw Util.missingProperty("franchiseIds",
                    "franchise_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V4MenuFlagResponse?) {
        // Null is rejected rather than written as JSON null; callers who want null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable_all")
        booleanAdapter.toJson(writer, value_.enableAll)
        writer.name("v4_enabled")
        booleanAdapter.toJson(writer, value_.v4Enabled)
        writer.name("franchise_ids")
        listOfIntAdapter.toJson(writer, value_.franchiseIds)
        writer.endObject()
    }
}
