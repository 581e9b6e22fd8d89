/*
 * Reads and writes CollectionTitleResponseDto as JSON with Moshi, using a non-null String adapter
 * for title and a nullable one for subtitle. fromJson scans the keys once, skips unknown keys, and
 * lets the last value win for a repeated key. title is checked when read and again after the
 * object closes. toJson writes both names in a fixed order.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectionTitleResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionTitleResponseDto>() {
    /**
     * Index 0 is title and 1 is subtitle; keep this in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "subtitle")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CollectionTitleResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionTitleResponseDto {
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // For example, {"title":null} throws here, while {"subtitle":"x"} gets through
                    // the loop and throws missingProperty at the return.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned past unknown
                    // fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CollectionTitleResponseDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionTitleResponseDto?) {
        // Null input throws; wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
