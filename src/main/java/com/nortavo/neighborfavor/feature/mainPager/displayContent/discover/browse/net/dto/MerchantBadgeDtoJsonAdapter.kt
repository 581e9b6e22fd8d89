/*
 * Maps a JSON object with the keys text and theme to and from a MerchantBadgeDto. The text goes
 * through Moshi's String adapter, and the theme goes through the adapter Moshi supplies for
 * MerchantBadgeThemeDto. Reading accepts the keys in any order and builds the badge only after the
 * object ends, so both must be present and non-null. Writing needs a non-null badge and emits text
 * before theme.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for MerchantBadgeDto.
 */
public class MerchantBadgeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantBadgeDto>() {
    /**
     * The order here fixes the selectName indexes: text is 0 and theme is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "theme",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val merchantBadgeThemeDtoAdapter: JsonAdapter<MerchantBadgeThemeDto> =
        moshi.adapter<MerchantBadgeThemeDto>(
            MerchantBadgeThemeDto::class.java,
            emptySet(),
            "theme",
        )

    /**
     * 38 = 21 characters of prefix + 16 of MerchantBadgeDto + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MerchantBadgeDto").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): MerchantBadgeDto {
        var text: String? = null
        var theme: MerchantBadgeThemeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and their names and values are skipped. A duplicate key keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for text or theme throws right away, naming both the property and
                // the JSON key.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)

                1 -> theme = merchantBadgeThemeDtoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("theme", "theme", reader)

                else -> {
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a key absent from the input is reported here as a missing
        // property.
        return MerchantBadgeDto(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: MerchantBadgeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("theme")
        merchantBadgeThemeDtoAdapter.toJson(writer, value.theme)
        writer.endObject()
    }
}
