/*
 * Maps a JSON object with the keys background_image_url and link to and from a LegacyHeroDto.Link.
 * Both fields are strings, so one String adapter reads and writes both. fromJson gathers the
 * values into nullable locals while walking the object and throws if either key holds JSON null or
 * is still absent after the object closes. toJson writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LegacyHeroDto.Link.
 */
class LegacyHeroDto_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyHeroDto.Link>() {
    /**
     * The index order defines the selectName results 0 and 1 that the when branches below match
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_image_url",
        "link",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "backgroundImageUrl")

    /**
     * 40 = 21 for the prefix + 18 for LegacyHeroDto.Link + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LegacyHeroDto.Link").append(')')
    }

    override fun fromJson(reader: JsonReader): LegacyHeroDto.Link {
        var backgroundImageUrl: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values, so extra fields in
            // the input are tolerated. For a duplicated key the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundImageUrl",
                    "background_image_url",
                    reader,
                )

                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "link",
                    "link",
                    reader,
                )

                else -> {
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is consumed, because keys may
        // arrive in any order.
        return LegacyHeroDto.Link(
            backgroundImageUrl = backgroundImageUrl
                ?: throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LegacyHeroDto.Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_image_url")
        stringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
