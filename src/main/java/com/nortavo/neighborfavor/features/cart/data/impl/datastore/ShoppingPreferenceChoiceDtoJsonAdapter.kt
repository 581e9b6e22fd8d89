/*
 * Converts ShoppingPreferenceChoiceDto to and from JSON with Moshi, using separate adapters for
 * the optional id, the required label and the primitive selected flag. fromJson keeps nullable
 * locals so it can tell a missing key from a present one. It then enforces the non-null properties
 * twice: once when a value decodes to null, and again after the object ends when a key never
 * appeared. toJson writes all three keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShoppingPreferenceChoiceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingPreferenceChoiceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "selected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * This adapter is non-null, unlike the one for id, because label is declared as a non-null
     * String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * The flag uses the primitive boolean type, so this adapter converts between JSON true and
     * false and a Kotlin Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "selected"
    )

    override fun toString(): String {
        // The capacity 49 is 21 prefix characters, 27 for the class name and 1 for the
        // parenthesis.
        return buildString(49) {
                append("GeneratedJsonAdapter(")
                append("ShoppingPreferenceChoiceDto")
                append(')')
            }
    }

    override fun fromJson(reader: JsonReader): ShoppingPreferenceChoiceDto {
        var id: String? = null
        var label: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for label throws the JsonDataException from unexpectedNull
                    // right away, naming the property and the reader's path.
                    label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                }

                2 -> {
                    selected = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selected",
                            "selected",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; for example, {"label":"A"} fails on
        // selected, and {"selected":true} fails on label. {"label":"A","selected":false} decodes
        // with id null.
        return ShoppingPreferenceChoiceDto(
            id = id,
            label = label ?: throw Util.missingProperty("label", "label", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingPreferenceChoiceDto?) {
        // A null value is rejected here. Callers writing nullable values must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
