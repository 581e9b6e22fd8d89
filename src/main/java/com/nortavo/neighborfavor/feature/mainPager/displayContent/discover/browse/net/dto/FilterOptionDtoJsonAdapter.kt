/*
 * Converts FilterOptionDto to and from a JSON object with keys display_name, value and isSelected,
 * using Moshi's String, Int and Boolean adapters for the three fields. fromJson reads the keys in
 * any order and records in a bit mask whether isSelected appeared. It then calls either the plain
 * constructor or a defaults-aware constructor that is found by reflection and cached in
 * constructorRef. toJson always writes all three keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterOptionDto>() {
    /**
     * Each name's position is the index that selectName returns in fromJson, so reordering these
     * names means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name",
        "value", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSelected")

    /**
     * Looked up by reflection for the first object that lacks isSelected and reused after that;
     * Volatile makes the cached reference visible across threads, and a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilterOptionDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FilterOptionDto)"

    override fun fromJson(reader: JsonReader): FilterOptionDto {
        var name: String? = null
        var value: Int? = null
        var isSelected: Boolean = false

        return reader.let {
            it.beginObject()
            // Bit 2 is cleared once isSelected has been read; otherwise the default constructor fills it in
            var mask = -1
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> name = stringAdapter.fromJson(it) ?:
                    throw Util.unexpectedNull("name", "display_name", it)
                    1 -> value = intAdapter.fromJson(it) ?:
                    throw Util.unexpectedNull("value__", "value", it)
                    2 -> { isSelected = booleanAdapter.fromJson(it) ?:
                    throw Util.unexpectedNull("isSelected", "isSelected", it)
                    mask = mask and 0xfffffffb.toInt()
                }
                    -1 -> {
                        // Keys not in options end up here, and skipping both the name and its
                        // value ignores them without failing.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
            // A mask of -5 means only bit 2 was cleared, so isSelected was present and every
            // argument is known. For example, {"display_name":"Pets","value":3} leaves the mask at
            // -1 and takes the else branch.
            if (mask == 0xfffffffb.toInt()) {
                return FilterOptionDto(name ?: throw Util.missingProperty("name",
                    "display_name", it), value?: throw Util.missingProperty("value__",
                    "value", it), isSelected)
            } else {
                // The extra Int parameter takes the mask, and the last parameter is Kotlin's
                // default-argument marker. Bit 2 being set makes this constructor ignore the false
                // passed here and use the class's own default for isSelected.
                val localConstructor: Constructor<FilterOptionDto> = this.constructorRef
                    ?: FilterOptionDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            Integer.TYPE,
                            java.lang.Boolean.TYPE,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
                return localConstructor.newInstance(name ?: throw Util.missingProperty("name",
                    "display_name", it), value?: throw Util.missingProperty("value__",
                    "value", it), isSelected, mask , null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterOptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
