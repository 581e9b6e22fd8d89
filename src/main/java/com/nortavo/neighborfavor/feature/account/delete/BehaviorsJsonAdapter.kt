/*
 * Converts between JSON objects and Behaviors values for Moshi, using one boolean adapter for both
 * flags. fromJson walks the keys and skips unknown ones. It needs both flags present and non-null
 * before it builds the value. toJson writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BehaviorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Behaviors>() {
    /**
     * selectName returns 0 for requires_action and 1 for show_immediate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requires_action",
        "show_immediate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "requiresAction")

    /**
     * Capacity 31 equals the result's length: 21 for the prefix, 9 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Behaviors").append(')')
    }

    override fun fromJson(reader: JsonReader): Behaviors {
        // Boxed Boolean locals let null mean "not seen yet", since false is a real value.
        var requiresAction: Boolean? = null
        var showImmediate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here; no default applies to either flag.
                0 -> requiresAction = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requiresAction", "requires_action", reader)
                1 -> showImmediate = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showImmediate", "show_immediate", reader)
            }
        }
        reader.endObject()
        // If either flag is absent, this throws; it never falls back to false.
        return Behaviors(
            requiresAction = requiresAction ?: throw Util.missingProperty("requiresAction",
                    "requires_action", reader),
            showImmediate = showImmediate ?: throw Util.missingProperty("showImmediate",
                    "show_immediate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Behaviors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requires_action")
        booleanAdapter.toJson(writer, value_.requiresAction)
        writer.name("show_immediate")
        booleanAdapter.toJson(writer, value_.showImmediate)
        writer.endObject()
    }
}
