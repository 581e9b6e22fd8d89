/*
 * Converts OrganizationListDto to and from JSON with Moshi. fromJson treats
 * customer_active_organization as optional, so an absent key or a null value both give null. It
 * requires organizations to be present and non-null, and it hands each list element to the adapter
 * Moshi resolves for OrganizationDto. Unknown keys are skipped. toJson writes both keys, and the
 * active organization may come out as JSON null.
 */
package com.nortavo.neighborfavor.features.pta.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrganizationListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationListDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("customer_active_organization", "organizations")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activeOrganization")

    /**
     * The parameterized List<OrganizationDto> type is built explicitly because List::class.java
     * alone would lose the element type.
     */
    private val listOfOrganizationDtoAdapter: JsonAdapter<List<OrganizationDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrganizationDto::class.java),
            emptySet(), "organizations")

    override fun toString(): String = "GeneratedJsonAdapter(OrganizationListDto)"

    override fun fromJson(reader: JsonReader): OrganizationListDto {
        var activeOrganization: String? = null
        var organizations: List<OrganizationDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: {"customer_active_organization": null} and a
                // missing key both leave activeOrganization null.
                0 -> activeOrganization = nullableStringAdapter.fromJson(reader)
                1 -> organizations = listOfOrganizationDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("organizations", "organizations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrganizationListDto(
            activeOrganization = activeOrganization,
            organizations = organizations ?: throw Util.missingProperty("organizations",
                "organizations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrganizationListDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_active_organization")
        nullableStringAdapter.toJson(writer, value.activeOrganization)
        writer.name("organizations")
        listOfOrganizationDtoAdapter.toJson(writer, value.organizations)
        writer.endObject()
    }
}
