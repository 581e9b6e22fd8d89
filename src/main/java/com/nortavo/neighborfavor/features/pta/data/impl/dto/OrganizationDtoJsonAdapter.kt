/*
 * Converts OrganizationDto to and from JSON with Moshi, mapping organization_id and name onto the
 * two string properties. fromJson matches each object key by its position in options, rejects
 * explicit nulls and missing fields, and ignores unknown keys. toJson writes both fields in a
 * fixed order.
 */
package com.nortavo.neighborfavor.features.pta.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrganizationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationDto>() {

    /**
     * The order here is relied on: selectName returns 0 for organization_id and 1 for name, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("organization_id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "organizationId")

    override fun toString(): String = "GeneratedJsonAdapter(OrganizationDto)"

    override fun fromJson(reader: JsonReader): OrganizationDto {
        var organizationId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, before the object is finished, rather than
                // reaching the missing-property check.
                0 -> organizationId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("organizationId", "organization_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws missingProperty, so
        // {"name":"A"} fails on organizationId.
        return OrganizationDto(
            organizationId = organizationId ?: throw Util.missingProperty("organizationId",
                "organization_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrganizationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization_id")
        stringAdapter.toJson(writer, value.organizationId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
