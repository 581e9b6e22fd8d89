/*
 * Reads and writes BrowseFilterDto JSON through Moshi. fromJson collects the four keys into locals
 * and records in an int mask whether type was seen, because type has a Kotlin default value. When
 * type is present, it calls the plain constructor. When type is absent, it looks up the
 * default-argument constructor through reflection once, caches it, and lets that constructor fill
 * type with UNKNOWN. toJson writes all four keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrowseFilterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseFilterDto>() {
    /**
     * selectName returns the indexes 0 to 3 in this order, and icon_url is the JSON key for
     * iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "values",
        "icon_url")

    /**
     * Shared by name and iconUrl, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val filterTypeDtoAdapter: JsonAdapter<FilterTypeDto> = moshi.adapter(FilterTypeDto::class.java,
        emptySet(), "type")

    private val listOfFilterOptionDtoAdapter: JsonAdapter<List<FilterOptionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilterOptionDto::class.java),
            emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<BrowseFilterDto>? = null

    /**
     * 37 is 21 characters for "GeneratedJsonAdapter(", 15 for "BrowseFilterDto" and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BrowseFilterDto").append(')') }

    override fun fromJson(reader: JsonReader): BrowseFilterDto {
        var name: String? = null
        var type: FilterTypeDto? = null
        var values: List<FilterOptionDto>? = null
        var iconUrl: String? = null
        // All bits start set, meaning every parameter that has a default should take it. A bit is
        // cleared only when its value is read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> {
                    type = filterTypeDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    // Clears bit 1, the bit for type, which is the second constructor parameter,
                    // so -1 becomes 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // A null list fails here, while a missing values key is reported after the loop.
                2 -> values = listOfFilterOptionDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("values", "values", reader)
                // The error names both the Kotlin property iconUrl and the JSON key icon_url.
                3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                        "icon_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means type was read, so every argument is known and the plain constructor is
        // enough. The cast below holds because reading type already rejects null.
        if (mask0 == 0xfffffffd.toInt()) {
            return BrowseFilterDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type as FilterTypeDto,
                values = values ?: throw Util.missingProperty("values", "values", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader)
            )
        } else {
            // Reading the field once into a local means the null check and the later use see the
            // same value.
            val localConstructorRef = this.constructorRef
            // The signature is the four properties followed by the int mask and a marker
            // parameter, which is the shape Kotlin gives a constructor with default arguments.
            val constructor: Constructor<BrowseFilterDto> =
                    localConstructorRef ?:BrowseFilterDto::class.java.getDeclaredConstructor(String::class.java,
                    FilterTypeDto::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here type is null, and because bit 1 is still set in mask0, the constructor uses
            // UNKNOWN instead. For example, {"name":"Size","values":[],"icon_url":"x"} yields type
            // UNKNOWN. The trailing null fills the marker slot.
            return constructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                type,
                values ?: throw Util.missingProperty("values", "values", reader),
                iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrowseFilterDto?) {
        // Null input is refused, so writing nullable filters needs a wrapped adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        // type is always written, so a filter that fell back to UNKNOWN comes out with an explicit
        // type key.
        filterTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("values")
        listOfFilterOptionDtoAdapter.toJson(writer, value_.values)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
