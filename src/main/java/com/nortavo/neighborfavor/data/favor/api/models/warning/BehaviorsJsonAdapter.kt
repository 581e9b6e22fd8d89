/*
 * Maps JSON objects to and from Behaviors with Moshi. fromJson matches each key by its index in
 * options and reads it with the adapter for its type. It clears one bit of mask0 for each key it
 * sees. If all four keys arrive it calls the Behaviors constructor directly; otherwise it calls
 * the Kotlin default-arguments constructor, so absent keys take their declared defaults. toJson
 * always writes all four keys, including nulls.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class BehaviorsJsonAdapter(moshi: Moshi): JsonAdapter<Behaviors>() {
    /**
     * The index of each name here is the value selectName returns and picks the branch and mask
     * bit in fromJson, so the three must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prevent_order", "show_immediate", "requires_action", "expires")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "preventOrder")
    /**
     * javaObjectType asks for the boxed Boolean adapter, which can read and write JSON null for
     * the optional flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showImmediate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expires")
    
    /**
     * Caches the reflective constructor; concurrent first calls may each look it up, and whichever
     * write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Behaviors>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Behaviors)"
    
    override fun fromJson(reader: JsonReader): Behaviors {
        var preventOrder: Boolean = false
        var showImmediate: Boolean? = null
        var requiresAction: Boolean? = null
        var expires: String? = null
        reader.beginObject()
        // All bits start set, and bits 0 to 3 are cleared as their keys are read: only
        // prevent_order and expires gives -1 and ~1 and ~8 = -10.
        var mask0 = -1
        while (reader.hasNext()) {
            when (
                    reader.selectName(
                    options
            )
            ) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            0 -> {
                    // An explicit null throws because the property is non-null, while an absent
                    // key only leaves bit 0 set so the default applies.
                    preventOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preventOrder", "prevent_order", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
            1 -> {
                    showImmediate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
            2 -> {
                    requiresAction = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
            3 -> {
                    expires = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
            }
        }
        reader.endObject()
        // -16 has exactly the low four bits clear, which means every key was present.
        return if (mask0 == -16) {
            Behaviors(preventOrder, showImmediate, requiresAction, expires)
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: Behaviors::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(preventOrder,
                    showImmediate,
                    requiresAction,
                    expires,
                    mask0,
                    null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: Behaviors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prevent_order")
        booleanAdapter.toJson(writer, value_.preventOrder)
        writer.name("show_immediate")
        nullableBooleanAdapter.toJson(writer, value_.showImmediate)
        writer.name("requires_action")
        nullableBooleanAdapter.toJson(writer, value_.requiresAction)
        writer.name("expires")
        nullableStringAdapter.toJson(writer, value_.expires)
        writer.endObject()
    }
}
