/*
 * Reads and writes OrganizationSelectionDto as a JSON object with the keys organization_id and
 * name, and one nullable String adapter handles both values. fromJson reads all fields in a single
 * pass. It records in a bit mask whether name was present, then chooses either the plain
 * constructor or the reflective defaults constructor, which is looked up once and kept in
 * constructorRef. toJson always writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.pta.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrganizationSelectionDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OrganizationSelectionDto>() {

    /**
     * Index order matters: selectName returns 0 for organization_id and 1 for name, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organization_id",
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "organizationId")

    /**
     * Resolved lazily on first use; concurrent callers may each look it up, and whichever write
     * lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OrganizationSelectionDto>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrganizationSelectionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizationSelectionDto {
        var organizationId: String? = null
        var name: String? = null
        // All bits start set; reading name clears bit 1, so a mask still at -1 after the loop
        // means name was absent and its default must be applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    organizationId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, we can call the primary constructor.
            @Suppress("UNCHECKED_CAST")
            return OrganizationSelectionDto(
                organizationId = organizationId,
                name = name
            )
        } else {
            val localConstructor: Constructor<OrganizationSelectionDto> = this.constructorRef ?:
                    OrganizationSelectionDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask lets this constructor substitute name's declared default while bit
            // 1 is still set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                organizationId,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrganizationSelectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization_id")
        nullableStringAdapter.toJson(writer, value_.organizationId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
