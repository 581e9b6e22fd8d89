/*
 * Converts a BrowsePosterCollectionDto to and from a JSON object with two keys, title and
 * collection_id, both required strings. fromJson accepts the keys in any order and skips unknown
 * ones. It checks that both are present only after the object ends. toJson writes title first and
 * then collection_id.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowsePosterCollectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowsePosterCollectionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "collection_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * 47 is 21 prefix characters, plus 25 for the type name, plus one for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BrowsePosterCollectionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BrowsePosterCollectionDto {
        var title: String? = null
        var collectionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                // The error cites both the Kotlin property name and the JSON key, because they
                // differ for this field.
                1 -> collectionId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collectionId", "collection_id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key is discarded whole, even when it is a nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrowsePosterCollectionDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            collectionId = collectionId ?: throw Util.missingProperty("collectionId",
                    "collection_id", reader)
        )
    }

    /**
     * Passing null throws a NullPointerException rather than writing JSON null. Callers that need
     * null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BrowsePosterCollectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("collection_id")
        stringAdapter.toJson(writer, value_.collectionId)
        writer.endObject()
    }
}
