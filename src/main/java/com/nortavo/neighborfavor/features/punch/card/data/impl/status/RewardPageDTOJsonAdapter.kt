/*
 * Converts RewardPageDTO to and from a JSON object with the keys title, img and cta_text, all
 * handled by one Moshi String adapter. Reading accepts the keys in any order, skips unknown ones
 * and checks that each is present only after the object closes. Writing always emits the three
 * keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RewardPageDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardPageDTO>() {
    /**
     * Option positions 0, 1 and 2 match the when branches below; renaming a key here changes which
     * JSON key fills which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "img", "cta_text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("RewardPageDTO").append(')') }

    public override fun fromJson(reader: JsonReader): RewardPageDTO {
        var title0: String? = null
        var img0: String? = null
        var ctaText0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title
                    title0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // img
                    img0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("img", "img", reader)
                }
                // cta_text fills ctaText; a null value throws with both the property name and the
                // JSON name in the message.
                2 -> {
                    // ctaText
                    ctaText0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ctaText", "cta_text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is checked separately, so the first missing one in title, img, ctaText
        // order is the one reported.
        return RewardPageDTO(
            title = title0 ?: throw Util.missingProperty("title", "title", reader),
            img = img0 ?: throw Util.missingProperty("img", "img", reader),
            ctaText = ctaText0 ?: throw Util.missingProperty("ctaText", "cta_text", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RewardPageDTO?) {
        // A null DTO throws NullPointerException rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("cta_text")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }
}
