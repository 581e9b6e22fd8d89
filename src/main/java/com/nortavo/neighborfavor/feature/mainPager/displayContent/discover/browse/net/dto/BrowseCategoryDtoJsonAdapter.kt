/*
 * Converts BrowseCategoryDto to and from JSON objects through Moshi. The sub-adapters are fetched
 * from the Moshi instance once, at construction, and reused for every call. fromJson walks each
 * key of one object, matches it by index against a fixed name table and fills locals, then checks
 * the required id before it builds the object. toJson always writes the same four keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrowseCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseCategoryDto>() {
    /**
     * The order here sets the indexes that selectName returns, so the branches 0 to 3 in fromJson
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "merchants",
        "icon_url")

    /**
     * Used only for id; fromJson turns a null result from it into an error instead of accepting
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by the two nullable string fields, name and icon_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfBrowseMerchantDtoAdapter: JsonAdapter<List<BrowseMerchantDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BrowseMerchantDto::class.java),
            emptySet(), "merchants")

    /**
     * The capacity 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for "BrowseCategoryDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrowseCategoryDto").append(')') }

    override fun fromJson(reader: JsonReader): BrowseCategoryDto {
        var id: String? = null
        var name: String? = null
        var merchants: List<BrowseMerchantDto>? = null
        var searchIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An id that is present but null fails here, while an id that is absent is caught
                // later, when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                // name, merchants and searchIcon accept null and stay null when their key never
                // appears.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> merchants = nullableListOfBrowseMerchantDtoAdapter.fromJson(reader)
                3 -> searchIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key, so
                    // unknown server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a missing id throws. For example, {"name":"Food"} fails, while {"id":"7"} yields a
        // category whose name, merchants and icon are all null.
        return BrowseCategoryDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            merchants = merchants,
            searchIcon = searchIcon
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrowseCategoryDto?) {
        if (value_ == null) {
            // Null input is refused outright, so callers that pass null must wrap this adapter
            // first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("merchants")
        nullableListOfBrowseMerchantDtoAdapter.toJson(writer, value_.merchants)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.searchIcon)
        writer.endObject()
    }
}
