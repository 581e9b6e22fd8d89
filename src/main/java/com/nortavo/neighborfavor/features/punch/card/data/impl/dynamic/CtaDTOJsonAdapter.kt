/*
 * Reads and writes CtaDTO as a JSON object with required "text" and "link" strings. Both values
 * must be present and non-null, so fromJson calls the constructor directly, with no defaults
 * bitmask or cached reflection. Unknown keys are skipped.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CtaDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CtaDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(CtaDTO)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CtaDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CtaDTO {
        var text: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails here with unexpectedNull, before the
                // rest of the object is read.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its variable null and fails with missingProperty. text is checked
        // first, so a payload lacking both keys reports text.
        return CtaDTO(
            text ?: throw Util.missingProperty("text", "text", reader),
            link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtaDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
