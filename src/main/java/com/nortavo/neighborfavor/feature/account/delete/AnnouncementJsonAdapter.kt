/*
 * Converts between JSON objects and Announcement values for Moshi. Lists and the nested behaviors
 * object are handed to adapters obtained from the Moshi instance. fromJson fills one local per
 * property while it walks the keys, then calls the constructor once the object closes. No
 * parameter has a default, so it needs no mask and no reflective constructor. toJson writes all
 * five keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnnouncementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Announcement>() {
    /**
     * The indexes 0 to 4 that selectName returns follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_url",
        "description", "actions", "behaviors")

    /**
     * Shared by title and description, both of which are required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    /**
     * Reads actions as a list of Action; each element goes through whatever adapter Moshi supplies
     * for Action.
     */
    private val nullableListOfActionAdapter: JsonAdapter<List<Action>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Action::class.java), emptySet(), "actions")

    private val behaviorsAdapter: JsonAdapter<Behaviors> = moshi.adapter(Behaviors::class.java,
        emptySet(), "behaviors")

    /**
     * Capacity 34 equals the result's length: 21 for the prefix, 12 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Announcement").append(')')
    }

    override fun fromJson(reader: JsonReader): Announcement {
        var title: String? = null
        var iconUrl: String? = null
        var description: String? = null
        var actions: List<Action>? = null
        var behaviors: Behaviors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, while an absent key throws only after
                // endObject.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An absent key and an explicit null both leave iconUrl null, which the
                // constructor accepts.
                1 -> iconUrl = nullableStringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                // A missing or null actions value gives null, not an empty list.
                3 -> actions = nullableListOfActionAdapter.fromJson(reader)
                4 -> behaviors = behaviorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behaviors",
                        "behaviors", reader)
            }
        }
        reader.endObject()
        // Any required property not seen by this point raises a missing-property error here.
        return Announcement(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            iconUrl = iconUrl,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            actions = actions,
            behaviors = behaviors ?: throw Util.missingProperty("behaviors", "behaviors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Announcement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("actions")
        nullableListOfActionAdapter.toJson(writer, value_.actions)
        writer.name("behaviors")
        behaviorsAdapter.toJson(writer, value_.behaviors)
        writer.endObject()
    }
}
