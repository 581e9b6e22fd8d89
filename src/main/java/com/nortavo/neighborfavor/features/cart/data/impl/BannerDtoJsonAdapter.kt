/*
 * Converts BannerDto to and from a JSON object with the keys title and icon_url, using one
 * nullable string adapter for both values. fromJson accepts missing keys, JSON nulls and unknown
 * keys, so an empty object yields a BannerDto with both fields null. toJson writes both keys even
 * when their values are null, and throws on a null BannerDto.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BannerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerDto>() {
    /**
     * Index 0 maps to title and index 1 to icon_url in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title",
    )

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("BannerDto").append(')')
        }

    override fun fromJson(reader: JsonReader): BannerDto {
        var title: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the object overwrites the earlier value, and a JSON null is
                // stored as null without error.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> iconUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerDto(
            title = title,
            iconUrl = iconUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }
}
