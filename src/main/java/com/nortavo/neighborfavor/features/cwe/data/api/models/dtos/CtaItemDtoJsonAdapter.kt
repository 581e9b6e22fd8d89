/*
 * Converts CtaItemDto to and from JSON for the keys "id", "title" and "type", all of which may be
 * null. fromJson records which keys it saw in a bit mask. From that mask it picks either the plain
 * constructor or a defaults constructor found through reflection. The reflected constructor is
 * cached in constructorRef for later reads.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtaItemDto>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to reads on other threads; it
     * stays null until the first read that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<CtaItemDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(${"CtaItemDto"})"

    override fun fromJson(reader: JsonReader): CtaItemDto {
        var id: String? = null
        var title: String? = null
        var type: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property takes that null
                    // instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits turns -1 into 0xfffffff8, which means every key was present. If
        // only "id" arrived, the mask stays 0xfffffffe, and title and type take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return CtaItemDto(
                id = id,
                title = title,
                type = type
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<CtaItemDto> = this.constructorRef
                ?: CtaItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask is passed as the bitmask argument, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(id, title, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CtaItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
