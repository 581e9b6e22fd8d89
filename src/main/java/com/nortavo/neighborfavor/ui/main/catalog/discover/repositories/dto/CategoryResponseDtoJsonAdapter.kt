/*
 * Reads and writes CategoryResponseDto as JSON with Moshi, passing the nested category to the
 * Moshi adapter for BrowseCategoryDto. fromJson walks the object's keys once, keeps the last
 * category value if the key repeats, and skips any other key. toJson writes a one-key object.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseCategoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponseDto>() {
    /**
     * selectName returns 0 for "category" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category")

    private val browseCategoryDtoAdapter: JsonAdapter<BrowseCategoryDto> = moshi.adapter<BrowseCategoryDto>(BrowseCategoryDto::class.java,
            emptySet(), "category")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CategoryResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryResponseDto {
        var categoryDto: BrowseCategoryDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryDto = browseCategoryDtoAdapter.fromJson(reader)
                    // A category that is present but null fails here at once. A category that is
                    // absent only fails at the return, after the whole object has been read.
                    if (categoryDto == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned, so
                    // extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryResponseDto(
                category = categoryDto ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryResponseDto?) {
        // Null input throws; the adapter must be wrapped with nullSafe() before it can write a
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        browseCategoryDtoAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
