/*
 * Converts between JSON objects and Action values for Moshi. fromJson reads each key into a local
 * and records in a bitmask whether subtype appeared. subType is the only parameter with a default.
 * It then uses the plain constructor, or a defaults-aware constructor that is found by reflection
 * once and cached.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 is title, 1 is type and 2 is
     * subtype.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "subtype")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subType")

    @Volatile
    private var constructorRef: Constructor<Action>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Action").append(')')
    }

    override fun fromJson(reader: JsonReader): Action {
        var title: String? = null
        var type: String? = null
        var subType: String? = null
        // A set bit means "use the default"; -1 starts with every parameter defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, while an absent field
                // fails only after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> {
                    subType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, since subType is the third parameter, even when the value read
                    // is null, so an explicit null still counts as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when subtype was present: -1 with bit 2 cleared gives 0xfffffffb.
        if (mask0 == 0xfffffffb.toInt()) {
            return Action(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                subType = subType
            )
        } else {
            // Example: {"title":"A","type":"b"} leaves mask0 at -1, so this path runs and the
            // constructor applies subType's default.
            val localConstructor: Constructor<Action> = this.constructorRef ?:
                    Action::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; mask0 tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(
                title  ?: throw Util.missingProperty("title", "title", reader),
                type  ?: throw Util.missingProperty("type", "type", reader),
                subType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Action?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }
}
