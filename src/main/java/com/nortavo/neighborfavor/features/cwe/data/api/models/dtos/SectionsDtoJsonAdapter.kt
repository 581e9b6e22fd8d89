/*
 * Converts SectionsDto to and from a JSON object with snake_case keys. fromJson reads the object
 * once, passes each known key to its own adapter and clears one bitmask bit for each property it
 * reads. If all four were read, it calls the primary constructor; otherwise it calls a cached
 * default-argument constructor that fills the rest with the class's defaults. toJson always writes
 * all four keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SectionsDto>() {

    /**
     * The key order fixes the indices selectName returns: 0 sections, 1 favor_id, 2
     * polling_enabled, 3 polling_seconds. Reordering these breaks the when branches and the mask
     * bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sections", "favor_id", "polling_enabled", "polling_seconds")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "sections")
    /**
     * Used for favorId, the one property read without a null check, so a JSON null is kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "favorId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "pollingEnabled")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pollingSeconds")

    @Volatile
    private var constructorRef: Constructor<SectionsDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SectionsDto" + ")"
    }

    override fun fromJson(reader: JsonReader): SectionsDto {
        var sections: List<String>? = null
        var favorId: String? = null
        // These are placeholders only: when their key is absent, the mask bit stays set and the
        // constructor ignores these values in favour of its defaults.
        var pollingEnabled: Boolean? = false
        var pollingSeconds: Int? = 0
        // A set bit marks a property that was not read and keeps its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sections = listOfStringAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    favorId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pollingEnabled = booleanAdapter.fromJson(reader)
                    if (pollingEnabled == null) {
                        throw Util.unexpectedNull("pollingEnabled", "polling_enabled", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    pollingSeconds = intAdapter.fromJson(reader)
                    if (pollingSeconds == null) {
                        throw Util.unexpectedNull("pollingSeconds", "polling_seconds", reader)
                    }
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning every key was present. For example, a
        // missing polling_seconds gives -1 and ~1 and ~2 and ~4 = -8, so bit 3 stays set and only
        // pollingSeconds takes its default.
        if (mask == -16) {
            return SectionsDto(sections!!, favorId, pollingEnabled!!, pollingSeconds!!)
        } else {
            // This is cached in constructorRef after the first partial object. Its parameter list
            // is the four properties, then the Int mask, then the marker type.
            val constructorRef = this.constructorRef ?: (SectionsDto::class.java.getDeclaredConstructor(List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The mask lets unset bits choose defaults, and null fills the marker parameter.
            return constructorRef.newInstance(sections, favorId, pollingEnabled, pollingSeconds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SectionsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfStringAdapter.toJson(writer, value_.sections)
        writer.name("favor_id")
        nullableStringAdapter.toJson(writer, value_.favorId)
        writer.name("polling_enabled")
        booleanAdapter.toJson(writer, value_.pollingEnabled)
        writer.name("polling_seconds")
        intAdapter.toJson(writer, value_.pollingSeconds)
        writer.endObject()
    }
}
