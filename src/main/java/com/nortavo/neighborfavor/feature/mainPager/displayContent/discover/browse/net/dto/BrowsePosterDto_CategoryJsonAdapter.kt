/*
 * Converts a BrowsePosterDto.Category to and from one JSON object. The plain string fields go
 * through Moshi's String adapters. The nested category object and the button_text_color value are
 * handed to adapters that Moshi supplies for BrowsePosterCategoryDto and
 * BrowsePosterContentColorDto. fromJson gathers every field in any key order and builds the
 * Category after endObject, failing on the first required field that is absent. eyebrow is the
 * only field that may be missing or null.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowsePosterDto_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<BrowsePosterDto.Category>() {
    /**
     * These positions drive fromJson's branches: image_url is 4, category is 6 and
     * button_text_color is 7. Adding a key means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "title",
        "description", "cta", "image_url", "button_color", "category", "button_text_color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val browsePosterCategoryDtoAdapter: JsonAdapter<BrowsePosterCategoryDto> =
        moshi.adapter(BrowsePosterCategoryDto::class.java, emptySet(), "category")

    /**
     * The JSON key button_text_color feeds the property buttonContentColor, so the two names
     * differ throughout this adapter and in its error calls.
     */
    private val browsePosterContentColorDtoAdapter: JsonAdapter<BrowsePosterContentColorDto> =
        moshi.adapter(BrowsePosterContentColorDto::class.java, emptySet(), "buttonContentColor")

    /**
     * 46 counts 21 prefix characters, 24 for "BrowsePosterDto.Category" including the dot, and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BrowsePosterDto.Category").append(')')
    }

    override fun fromJson(reader: JsonReader): BrowsePosterDto.Category {
        var eyebrow: String? = null
        var title: String? = null
        var description: String? = null
        var cta: String? = null
        var imageUrl: String? = null
        var buttonColor: String? = null
        var category: BrowsePosterCategoryDto? = null
        var buttonContentColor: BrowsePosterContentColorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // eyebrow stays null whether its key is absent or explicitly null. A later
                // duplicate key holding null erases an earlier string.
                0 -> eyebrow = nullableStringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)

                3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                        reader)

                4 -> imageUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imageUrl", "image_url", reader)

                5 -> buttonColor = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buttonColor", "button_color", reader)

                // Parsing of the nested category is delegated as a whole. If the delegate returns
                // null, this counts as an unexpected null, and parsing stops here rather than at
                // the end.
                6 -> category = browsePosterCategoryDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("category", "category", reader)

                7 -> buttonContentColor = browsePosterContentColorDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buttonContentColor", "button_text_color", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: an object with every key except cta parses all the other values, then
        // throws missingProperty for cta here, after endObject has consumed the closing brace. The
        // checks run in argument order, so if both title and cta are missing, the error names
        // title.
        return BrowsePosterDto.Category(
            eyebrow = eyebrow,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            buttonColor = buttonColor ?: throw Util.missingProperty("buttonColor", "button_color",
                    reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            buttonContentColor = buttonContentColor ?: throw Util.missingProperty("buttonContentColor",
                    "button_text_color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrowsePosterDto.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eyebrow")
        nullableStringAdapter.toJson(writer, value_.eyebrow)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("button_color")
        stringAdapter.toJson(writer, value_.buttonColor)
        writer.name("category")
        // The nested object is written through the delegate, so its key names and null handling
        // come from that adapter, not this one.
        browsePosterCategoryDtoAdapter.toJson(writer, value_.category)
        writer.name("button_text_color")
        // buttonContentColor is written back under button_text_color, matching the read path, so a
        // round trip keeps the same key.
        browsePosterContentColorDtoAdapter.toJson(writer, value_.buttonContentColor)
        writer.endObject()
    }
}
