/*
 * Converts a BrowsePosterCategoryDto to and from a JSON object with the keys id, name, slug and
 * icon_url, using Moshi's String adapters for each value. fromJson stores values in local nullable
 * variables while it reads keys in any order. It builds the DTO only after the object closes, so
 * checks for missing required fields happen at the end. toJson writes the four keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowsePosterCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowsePosterCategoryDto>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so "slug" selects 2.
     * Reordering this list without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
        "icon_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconUrl")

    /**
     * Capacity 45 is the exact length: 21 characters of prefix, 23 of type name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BrowsePosterCategoryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BrowsePosterCategoryDto {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once. A repeated key
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)

                // A missing icon_url and a null icon_url both leave iconUrl null, since it is the
                // only optional field.
                3 -> iconUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrowsePosterCategoryDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            iconUrl = iconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrowsePosterCategoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
