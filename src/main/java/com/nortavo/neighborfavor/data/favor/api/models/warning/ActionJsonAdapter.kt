/*
 * Reads and writes Action as JSON using the keys title, type and contact_options. fromJson records
 * which keys it saw in a bit mask. If all three were present it calls the primary constructor
 * directly. Otherwise it calls Action's defaults constructor through reflection, so absent fields
 * take their declared defaults. That reflected constructor is cached in constructorRef after the
 * first lookup.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "contact_options")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfContactOptionAdapter: JsonAdapter<List<ContactOption>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ContactOption::class.java), emptySet(), "contactOptions"
    )
    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads racing
     * on the first lookup may each fetch it.
     */
    @Volatile private var constructorRef: Constructor<Action>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Action").append(')')
    }

    override fun fromJson(reader: JsonReader): Action {
        var title: String? = null
        var type: String? = null
        var contactOptions: List<ContactOption>? = null

        // Starts with every bit set; reading key i clears bit 1, 2 or 4, marking that parameter as
        // supplied.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    contactOptions = nullableListOfContactOptionAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // The constant is -8 as an Int: every bit set except the low three, so it matches only
        // when all three keys were read. With only "title" present, mask ends at -2, so the
        // reflective path runs and type and contactOptions fall back to their defaults.
        return if (mask == (4294967288).toInt()) {
            Action(
                title = title,
                type = type,
                contactOptions = contactOptions
            )
        } else {
            val localConstructor: Constructor<Action> = this.constructorRef ?:
            Action::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments must follow the constructor's parameter order: the three fields, then the
            // int mask, then null in the marker slot.
            localConstructor.newInstance(
                title, type, contactOptions,
                mask, null
            )
        }
    }

    /**
     * All three names are written on every call, even when a value equals its default.
     */
    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("contact_options")
        nullableListOfContactOptionAdapter.toJson(writer, value.contactOptions)
        writer.endObject()
    }
}
