/*
 * Converts a BrowsePosterDto.Link to and from a JSON object. The fields are the same as the
 * Collection variant, except that the "link" key holds a plain string instead of a nested object.
 * fromJson collects each known key into a local variable, skips unknown keys, and checks for
 * missing required keys once the object has closed. toJson writes all eight keys in the order
 * given by options.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class BrowsePosterDto_LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowsePosterDto.Link>() {
    /**
     * Index 6 is "link", which fromJson reads with the string adapter. Reordering this list would
     * send values to the wrong branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "title",
            "description", "cta", "image_url", "button_color", "link", "button_text_color")

    /**
     * eyebrow is the only field allowed to be null, whether it is absent or explicitly set to JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Apart from the two string adapters, this is the only child adapter needed, because link is
     * read as a plain String.
     */
    private val browsePosterContentColorDtoAdapter: JsonAdapter<BrowsePosterContentColorDto> =
            moshi.adapter(BrowsePosterContentColorDto::class.java, emptySet(),
            "buttonContentColor")

    /**
     * 42 is the exact length: the 21-character prefix, 20 characters for "BrowsePosterDto.Link"
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BrowsePosterDto.Link").append(')') }

    /**
     * If a key is repeated, the last value read wins, because each branch simply assigns to its
     * local variable.
     */
    public override fun fromJson(reader: JsonReader): BrowsePosterDto.Link {
        var eyebrow: String? = null
        var title: String? = null
        var description: String? = null
        var cta: String? = null
        var imageUrl: String? = null
        var buttonColor: String? = null
        var link: String? = null
        var buttonContentColor: BrowsePosterContentColorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options, and that key and its value
            // are then discarded.
            when (reader.selectName(options)) {
                0 -> eyebrow = nullableStringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                        reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl", "image_url", reader)
                5 -> buttonColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buttonColor", "button_color", reader)
                // An explicit "link": null throws unexpectedNull, while a missing "link" key is
                // reported later as missingProperty.
                6 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                7 -> buttonContentColor = browsePosterContentColorDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buttonContentColor", "button_text_color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned at the next name or at the
                    // end of the object.
                    reader.skipValue()
                }
            }
        }
        // endObject must consume the closing brace before the object is built, so the reader is
        // left just after this object for any caller parsing further.
        reader.endObject()
        // Only eyebrow passes through unchecked. Every other field throws missingProperty with
        // both its Kotlin and JSON names, for example buttonContentColor and button_text_color.
        return BrowsePosterDto.Link(
            eyebrow = eyebrow,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            buttonColor = buttonColor ?: throw Util.missingProperty("buttonColor", "button_color",
                    reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            buttonContentColor = buttonContentColor ?:
                    throw Util.missingProperty("buttonContentColor", "button_text_color", reader)
        )
    }

    /**
     * Writing a null Link throws a NullPointerException unless the adapter is wrapped with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: BrowsePosterDto.Link?) {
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
        // The link string is written directly with the string adapter, which is the one place
        // where the output differs from the Collection variant.
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("button_text_color")
        browsePosterContentColorDtoAdapter.toJson(writer, value_.buttonContentColor)
        writer.endObject()
    }
}
