/*
 * Converts HeroCategoryDto to and from a JSON object with the string keys id and name, using one
 * shared Moshi String adapter for both. fromJson accepts the keys in any order and ignores unknown
 * keys. It builds the object only after the closing brace, so both fields must have appeared by
 * then.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeroCategoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroCategoryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = "GeneratedJsonAdapter(HeroCategoryDto)"

    override fun fromJson(reader: JsonReader): HeroCategoryDto {
        var id: String? = null
        var name: String? = null
        reader.let {
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    // A JSON null for either key fails at once with unexpectedNull instead of
                    // being treated as absent, and a repeated key keeps its last value.
                    0 -> id = stringAdapter.fromJson(it) ?: throw
                            Util.unexpectedNull("id",
                        "id", it)
                    1 -> name = stringAdapter.fromJson(it) ?: throw
                            Util.unexpectedNull("name",
                        "name", it)
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
        }
        // Missing keys are reported with missingProperty, and id is checked first, so an object
        // that lacks both keys reports id.
        return HeroCategoryDto(id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HeroCategoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
