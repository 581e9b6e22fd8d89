/*
 * Converts an OffboardRequestBody to and from a JSON object whose only key is token. Reading skips
 * every other key, throws at once on a null token and throws after the object is closed when token
 * is absent. Writing emits just the token.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OffboardRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffboardRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for OffboardRequestBody and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("OffboardRequestBody").append(')') }

    public override fun fromJson(reader: JsonReader): OffboardRequestBody {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If token appears twice, the second value replaces the first.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OffboardRequestBody(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers needing null support must wrap
     * this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: OffboardRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
