/*
 * Reads and writes LoyaltyCancelReason as JSON with Moshi, requiring both id and text. fromJson
 * collects each field into a nullable local and checks for missing ones only after the object
 * closes; toJson writes id then text with a non-null String adapter.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyCancelReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyCancelReason>() {
    public override fun toString(): String = "GeneratedJsonAdapter(LoyaltyCancelReason)"

    public override fun fromJson(reader: JsonReader): LoyaltyCancelReason {
        var _id: String? = null
        var _text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or text fails at once through Util.unexpectedNull,
                // which names the field and the reader path; unknown keys are skipped.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> _text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so an absent key fails here: {"id":"a"} throws a
        // missing-property error for text.
        val id = _id ?: throw Util.missingProperty("id", "id", reader)
        val text = _text ?: throw Util.missingProperty("text", "text", reader)
        return LoyaltyCancelReason(
            id = id,
            text = text,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoyaltyCancelReason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Indices 0 and 1 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
}
