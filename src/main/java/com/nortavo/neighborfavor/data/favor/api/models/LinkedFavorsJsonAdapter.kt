/*
 * Reads and writes LinkedFavors as a JSON object with keys original_favor_id, linked_favor_id and
 * link_type. fromJson stores each value in a nullable local while looping over names, so keys may
 * come in any order, and checks all three after endObject. toJson writes the keys in a fixed
 * order, using one Int adapter for both ids and one String adapter from Moshi.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkedFavorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkedFavors>() {
    /**
     * Positions here match the when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original_favor_id",
            "linked_favor_id", "link_type")

    /**
     * Shared by both integer id fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "originalFavorId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "linkType")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("LinkedFavors")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LinkedFavors {
        var originalFavorId: Int? = null
        var linkedFavorId: Int? = null
        var linkType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull, naming both the Kotlin
                // property and the JSON key. A repeated key overwrites the earlier value.
                0 -> originalFavorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalFavorId", "original_favor_id", reader)
                1 -> linkedFavorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkedFavorId",
                        "linked_favor_id", reader)
                2 -> linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkType",
                        "link_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws missingProperty here. For example,
        // {"original_favor_id":1,"link_type":"x"} fails on linked_favor_id.
        return LinkedFavors(
            originalFavorId = originalFavorId ?: throw Util.missingProperty("originalFavorId",
                    "original_favor_id", reader),
            linkedFavorId = linkedFavorId ?: throw Util.missingProperty("linkedFavorId",
                    "linked_favor_id", reader),
            linkType = linkType ?: throw Util.missingProperty("linkType", "link_type", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; writing null needs the adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LinkedFavors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_favor_id")
        intAdapter.toJson(writer, value_.originalFavorId)
        writer.name("linked_favor_id")
        intAdapter.toJson(writer, value_.linkedFavorId)
        writer.name("link_type")
        stringAdapter.toJson(writer, value_.linkType)
        writer.endObject()
    }
}
