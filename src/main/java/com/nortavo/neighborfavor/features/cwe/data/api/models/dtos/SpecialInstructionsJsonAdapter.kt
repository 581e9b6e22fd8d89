/*
 * Converts SpecialInstructions to and from a JSON object with the keys type, title and body, all
 * required and non-null. fromJson reads each known key through its own adapter and throws at once
 * on an explicit null. After the object closes, it throws for any key that never appeared, and
 * only then builds the object. toJson writes the three keys in that same order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecialInstructionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialInstructions>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "body")

    private val specialInstructionTypeAdapter: JsonAdapter<SpecialInstructionType> =
        moshi.adapter(SpecialInstructionType::class.java, emptySet(), "type")
    /**
     * Shared by title and body, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SpecialInstructions" + ")"
    }

    override fun fromJson(reader: JsonReader): SpecialInstructions {
        var type: SpecialInstructionType? = null
        var title: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With duplicate keys, the last value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    type = specialInstructionTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local as null, and these checks turn that into a
        // missing-property error naming both the Kotlin and the JSON name.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        return SpecialInstructions(type, title, body)
    }

    override fun toJson(writer: JsonWriter, value_: SpecialInstructions?) {
        // A null value is rejected here; callers who need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        specialInstructionTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
