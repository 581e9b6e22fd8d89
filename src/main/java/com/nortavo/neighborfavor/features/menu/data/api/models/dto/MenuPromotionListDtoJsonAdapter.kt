/*
 * Reads and writes MenuPromotionListDto as a JSON object through Moshi. fromJson matches each key
 * against options by index and decodes its value with the shared string adapter into a local. It
 * builds the DTO only after endObject, so all four keys must appear with non-null values. toJson
 * writes the same four names in a fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MenuPromotionListDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuPromotionListDto>() {

    /**
     * Each name's position here is its branch number in fromJson, so reordering this list without
     * changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "type",
        "path"
    )

    /**
     * This single String adapter decodes and encodes all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    override fun toString(): String =
        buildString(42) {
            append(
                "GeneratedJsonAdapter(").append("MenuPromotionListDto").append(')')
        }

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value. For example, {"id":"a","name":"b","type":"ADD_ONS","path":"c","x":1} skips x and
     * returns a, b, ADD_ONS and c.
     */
    override fun fromJson(reader: JsonReader): MenuPromotionListDto {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var path: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but set to JSON null throws here instead of being stored.
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    id = result
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    name = result
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    type = result
                }
                3 -> {
                    val result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("path", "path", reader)
                    path = result
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null, which throws a missing-property error
        // naming that field.
        return MenuPromotionListDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuPromotionListDto?) {
        // Null is rejected, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
