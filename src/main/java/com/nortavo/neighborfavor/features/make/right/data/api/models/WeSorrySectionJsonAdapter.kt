/*
 * Converts WeSorrySection objects to and from JSON objects with "title" and "cells" keys, and
 * hands each value to an adapter taken from the supplied Moshi instance. Reading collects both
 * fields and records in a bit mask whether "cells" appeared. If it did, the plain constructor is
 * called; if not, a reflective constructor takes the mask so the class's own default fills in
 * cells. That reflective constructor is looked up once and then cached. Writing emits both keys in
 * a fixed order and rejects a null value.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeSorrySectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeSorrySection>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for "title" and 1 for "cells",
     * which match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cells")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val listOfWeSorryCellAdapter: JsonAdapter<List<WeSorryCell>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WeSorryCell::class.java),
            emptySet(), "cells")

    /**
     * Volatile so other threads see the cached constructor; concurrent first reads may each look
     * it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<WeSorrySection>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WeSorrySection").append(')')
    }

    override fun fromJson(reader: JsonReader): WeSorrySection {
        var title: String? = null
        var cells: List<WeSorryCell>? = null
        // All bits start set, and clearing bit value 2 marks cells as read: -1 with cells present
        // becomes -3, which equals 2.inv() at the check below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> {
                    cells = listOfWeSorryCellAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cells", "cells", reader)
                    mask0 = mask0 and 0x000000002.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing title throws missingProperty in both branches, because title has no default
        // here.
        if(mask0 == 2.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WeSorrySection(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cells = cells!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WeSorrySection> = this.constructorRef
                ?: WeSorrySection::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter; if cells was absent, mask0 stays -1,
            // cells is passed as null, and the constructor uses the declared default.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),//title
                cells, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeSorrySection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cells")
        listOfWeSorryCellAdapter.toJson(writer, value_.cells)
        writer.endObject()
    }

}
