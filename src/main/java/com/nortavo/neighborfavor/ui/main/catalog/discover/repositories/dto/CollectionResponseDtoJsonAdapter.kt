/*
 * Reads and writes CollectionResponseDto as JSON with Moshi, using one adapter for each field
 * type. fromJson makes one pass over the object's keys, skips unknown ones, and the last value
 * wins for a repeated key. Required fields are checked twice: as each value is read, and again
 * after the object closes. toJson always writes all three names in a fixed order.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseMerchantDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionResponseDto>() {
    /**
     * The order sets the selectName indices: 0 is title, 1 is subtitle, 2 is merchants. It must
     * stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "merchants")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * Uses the same String type as stringAdapter but is held as nullable, so a JSON null subtitle
     * is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "subtitle")

    /**
     * Built with Types.newParameterizedType, so each element passes through the BrowseMerchantDto
     * adapter.
     */
    private val listOfBrowseMerchantDtoAdapter: JsonAdapter<List<BrowseMerchantDto>> = moshi.adapter<List<BrowseMerchantDto>>(Types.newParameterizedType(List::class.java,
            BrowseMerchantDto::class.java), emptySet(), "merchants")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CollectionResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionResponseDto {
        var title: String? = null
        var subtitle: String? = null
        var merchants: List<BrowseMerchantDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // Subtitle has no null check, so a JSON null and an absent key both leave it null.
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> {
                    merchants = listOfBrowseMerchantDtoAdapter.fromJson(reader)
                    if (merchants == null) {
                        throw Util.unexpectedNull("merchants", "merchants", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","merchants":[]} gives subtitle null and an empty list.
        // {"title":"A"} passes the loop but throws missingProperty for merchants here.
        return CollectionResponseDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ,
                merchants = merchants ?: throw Util.missingProperty("merchants", "merchants",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        // Moshi's JsonWriter drops this name for a null subtitle unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("merchants")
        listOfBrowseMerchantDtoAdapter.toJson(writer, value_.merchants)
        writer.endObject()
    }
}
