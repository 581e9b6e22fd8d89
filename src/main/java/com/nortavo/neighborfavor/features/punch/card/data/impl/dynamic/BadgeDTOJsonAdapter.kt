/*
 * Converts a JSON object with optional "text" and "theme" strings into BadgeDTO and back. fromJson
 * reads the keys in any order and records in a bitmask which ones appeared. It then calls either
 * the normal constructor or the Kotlin synthetic defaults constructor, whose reflective lookup is
 * cached in constructorRef. toJson always writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeDTO>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is text and 1 is theme, while
     * any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "theme")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeDTO>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BadgeDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgeDTO {
        var text: String? = null
        var theme: String? = null
        // Bit set means the property was absent and the constructor default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    theme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys appeared. With only "text" the mask is 0xfffffffe, so
        // the defaults path runs and theme falls back to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return BadgeDTO(
                text = text,
                theme = theme
            )
        } else {
            val localConstructor: Constructor<BadgeDTO> = this.constructorRef
                ?: BadgeDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the synthetic constructor.
            return localConstructor.newInstance(
                text,
                theme,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BadgeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }
}
