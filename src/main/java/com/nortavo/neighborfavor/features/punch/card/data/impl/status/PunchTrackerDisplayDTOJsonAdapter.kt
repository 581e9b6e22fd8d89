/*
 * Reads and writes PunchTrackerDisplayDTO as a flat JSON object of three string fields using
 * Moshi. fromJson collects each field into a nullable local, then checks all three together after
 * endObject, so keys may come in any order and the last duplicate wins. toJson writes title,
 * default_subtitle and image in that order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PunchTrackerDisplayDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PunchTrackerDisplayDTO>() {
    /**
     * Indexes 0, 1 and 2 map to title, default_subtitle and image; the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "default_subtitle", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PunchTrackerDisplayDTO").append(')') }

    public override fun fromJson(reader: JsonReader): PunchTrackerDisplayDTO {
        var title0: String? = null
        var defaultSubtitle0: String? = null
        var image0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title
                    title0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                // A JSON null here throws at once, even though the key itself is present.
                1 -> {
                    // defaultSubtitle
                    defaultSubtitle0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("defaultSubtitle", "default_subtitle",
                            reader)
                }
                2 -> {
                    // image
                    image0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only title and image reaches this point with
        // defaultSubtitle0 still null, and the read fails with a missing-property error naming
        // default_subtitle.
        return PunchTrackerDisplayDTO(
            title = title0 ?: throw Util.missingProperty("title", "title", reader),
            defaultSubtitle = defaultSubtitle0 ?: throw Util.missingProperty("defaultSubtitle",
                    "default_subtitle", reader),
            image = image0 ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PunchTrackerDisplayDTO?) {
        // Null input is rejected rather than written as JSON null; callers that need null go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("default_subtitle")
        stringAdapter.toJson(writer, value_.defaultSubtitle)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
