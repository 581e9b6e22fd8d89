/*
 * Converts a BrowsePosterDto.Collection to and from a JSON object using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed list of eight names, hands the value to a
 * child adapter for that type, and builds the object only after the closing brace. toJson writes
 * the same eight keys back in one fixed order. The child adapters are looked up once from the
 * Moshi passed to the constructor and are then reused on every call.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class BrowsePosterDto_CollectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowsePosterDto.Collection>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, "image_url" is at index 4, and a key that is not
     * in the list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "title",
            "description", "cta", "image_url", "button_color", "collection", "button_text_color")

    /**
     * This lookup and the one for title ask for the same String type, but only this one is
     * declared nullable, so eyebrow is the only field that may hold a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The last argument is the Kotlin property name that Moshi uses in error messages, so it need
     * not match the JSON key.
     */
    private val browsePosterCollectionDtoAdapter: JsonAdapter<BrowsePosterCollectionDto> =
            moshi.adapter(BrowsePosterCollectionDto::class.java, emptySet(), "collection")

    /**
     * This adapter reads the "button_text_color" key, which becomes the buttonContentColor
     * property.
     */
    private val browsePosterContentColorDtoAdapter: JsonAdapter<BrowsePosterContentColorDto> =
            moshi.adapter(BrowsePosterContentColorDto::class.java, emptySet(),
            "buttonContentColor")

    /**
     * The capacity of 48 is the exact length of the result: 21 characters for the prefix, 26 for
     * the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BrowsePosterDto.Collection").append(')') }

    /**
     * Each field starts as null, so after the loop a null means the key never appeared. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): BrowsePosterDto.Collection {
        var eyebrow: String? = null
        var title: String? = null
        var description: String? = null
        var cta: String? = null
        var imageUrl: String? = null
        var buttonColor: String? = null
        var collection: BrowsePosterCollectionDto? = null
        var buttonContentColor: BrowsePosterContentColorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null on any key except eyebrow fails at once with unexpectedNull.
            // For example, "title": null reports the property title and the JSON name title.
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
                // The nested object is parsed as a whole by its own adapter before the loop moves
                // on to the next key.
                6 -> collection = browsePosterCollectionDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collection", "collection", reader)
                7 -> buttonContentColor = browsePosterContentColorDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buttonContentColor", "button_text_color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next hasNext call
                    // would see the value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // The missing-field checks run only after the whole object has been read, so any malformed
        // input later in the object fails first.
        reader.endObject()
        // A required key that was never present throws missingProperty here. For example, with no
        // "image_url" key the error names imageUrl and image_url. An eyebrow that is absent simply
        // stays null.
        return BrowsePosterDto.Collection(
            eyebrow = eyebrow,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            buttonColor = buttonColor ?: throw Util.missingProperty("buttonColor", "button_color",
                    reader),
            collection = collection ?: throw Util.missingProperty("collection", "collection",
                    reader),
            buttonContentColor = buttonContentColor ?:
                    throw Util.missingProperty("buttonContentColor", "button_text_color", reader)
        )
    }

    /**
     * A null top-level value throws instead of writing a JSON null. The message says to wrap the
     * adapter with nullSafe() to allow nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: BrowsePosterDto.Collection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, using JSON names such as image_url in
        // place of the Kotlin property names.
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
        writer.name("collection")
        browsePosterCollectionDtoAdapter.toJson(writer, value_.collection)
        writer.name("button_text_color")
        browsePosterContentColorDtoAdapter.toJson(writer, value_.buttonContentColor)
        writer.endObject()
    }
}
