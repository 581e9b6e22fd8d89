/*
 * Converts MenuPageHeadersResponse to and from a JSON object with the keys name, description and
 * header_image, all handled by one shared String adapter. fromJson accepts the keys in any order
 * and ignores unknown ones. It rejects an explicit null as soon as it is read, but rejects an
 * absent key only after endObject. toJson always writes the three keys in declaration order.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MenuPageHeadersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuPageHeadersResponse>() {
    /**
     * Index 2 maps header_image to headerImage, and the error messages below name both the Kotlin
     * property and this JSON key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "description", "header_image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 45 equals the 21-character prefix, plus the 23-character type name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MenuPageHeadersResponse")
        append(')') }

    override fun fromJson(reader: JsonReader): MenuPageHeadersResponse {
        var localName: String? = null
        var localDescription: String? = null
        var localHeaderImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. Both that name and its value
            // must then be skipped, or the reader would be left in the middle of an entry.
            when (reader.selectName(options)) {
                0 -> {
                    localName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    localDescription = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("description", "description", reader)
                }
                2 -> {
                    localHeaderImage = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("headerImage", "header_image", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so an object missing both name and description
        // reports name.
        return MenuPageHeadersResponse(
            name = localName ?: throw missingProperty("name", "name", reader),
            description = localDescription ?: throw missingProperty("description",
                "description", reader),
            headerImage = localHeaderImage ?: throw missingProperty("headerImage",
                "header_image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuPageHeadersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("header_image")
        stringAdapter.toJson(writer, value_.headerImage)
        writer.endObject()
    }
}
