/*
 * Converts SupportChatRequest to and from JSON with Moshi. fromJson matches help_topic and items
 * by their position in options and skips unknown keys. When items was absent, it builds the object
 * through the defaults constructor so the Kotlin default emptyList applies. Otherwise it calls the
 * primary constructor. toJson always writes both keys.
 */
package com.nortavo.neighborfavor.data.chat.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ktlint-disable filename */
class SupportChatRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatRequest>() {
    /**
     * Cached reflective handle to the defaults constructor. Volatile makes a lookup done on one
     * thread visible to others, though two threads may each perform the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<SupportChatRequest>? = null
    /**
     * The key order fixes what selectName returns: 0 for help_topic, 1 for items, -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("help_topic", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "helpTopic")
    private val listOfHelpOrderItemsAdapter: JsonAdapter<List<SupportChatRequest.HelpOrderItems>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportChatRequest.HelpOrderItems::class.java), emptySet(), "items")
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SupportChatRequest").append(')')
    }
    override fun fromJson(reader: JsonReader): SupportChatRequest {
        var helpTopic: String? = null
        var items: List<SupportChatRequest.HelpOrderItems>? = null
        // A set bit marks a parameter still needing its default, so -1 starts with all of them
        // unset. Clearing bit 1 with and -3 records items as read, for example -1 and -3 = -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                helpTopic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpTopic", "help_topic", reader)
            }
            1 -> {
                items = listOfHelpOrderItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                // An explicit JSON null for items throws above, so reaching this line means a real
                // list was read.
                mask0 = mask0 and -3
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A mask of -3 means items was supplied, so the plain constructor suffices. help_topic has
        // no default, so its absence throws in either branch.
        return if (mask0 == -3) {
            SupportChatRequest(
                helpTopic = helpTopic ?: throw Util.missingProperty("helpTopic", "help_topic", reader),
                items = items as List<SupportChatRequest.HelpOrderItems>
            )
        } else {
            // Looks up the constructor taking both fields, the mask int and a marker, then stores
            // it in constructorRef so later calls skip reflection.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<SupportChatRequest> = this.constructorRef ?: SupportChatRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // A missing items is passed as null here, and the mask tells the constructor to
            // substitute emptyList.
            localConstructor.newInstance(
                helpTopic ?: throw Util.missingProperty("helpTopic", "help_topic", reader),
                items,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: SupportChatRequest?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("help_topic")
        stringAdapter.toJson(writer, value_.helpTopic)
        writer.name("items")
        listOfHelpOrderItemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
