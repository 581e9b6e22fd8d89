/*
 * Maps a JSON object with the keys background_image_url and category to and from a
 * LegacyHeroDto.Category. The string goes through Moshi's String adapter, and the nested value
 * goes through the adapter Moshi supplies for HeroCategoryDto. Reading walks the object into two
 * nullable locals and builds the result only after the object is closed, so both keys must be
 * present and non-null. Writing needs a non-null value and emits both keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LegacyHeroDto.Category.
 */
class LegacyHeroDto_CategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegacyHeroDto.Category>() {
    /**
     * The order sets what selectName returns: 0 for background_image_url and 1 for category, and
     * the when branches in fromJson match on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_image_url",
        "category",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "backgroundImageUrl")

    private val heroCategoryDtoAdapter: JsonAdapter<HeroCategoryDto> =
        moshi.adapter<HeroCategoryDto>(HeroCategoryDto::class.java, emptySet(), "category")

    /**
     * The capacity of 44 is the exact result length: 21 characters of prefix, 22 of
     * LegacyHeroDto.Category and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LegacyHeroDto.Category").append(')')
    }

    override fun fromJson(reader: JsonReader): LegacyHeroDto.Category {
        var backgroundImageUrl: String? = null
        var category: HeroCategoryDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and both its name and value are skipped. A repeated
            // key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here, right away, rather than being left for the
                // missing-property check.
                0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundImageUrl",
                    "background_image_url",
                    reader,
                )

                1 -> category = heroCategoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category",
                    "category",
                    reader,
                )

                else -> {
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a key that never appeared is reported here as a missing
        // property, naming both the Kotlin and the JSON name.
        return LegacyHeroDto.Category(
            backgroundImageUrl = backgroundImageUrl
                ?: throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
            category = category
                ?: throw Util.missingProperty("category", "category", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LegacyHeroDto.Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_image_url")
        stringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("category")
        heroCategoryDtoAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
