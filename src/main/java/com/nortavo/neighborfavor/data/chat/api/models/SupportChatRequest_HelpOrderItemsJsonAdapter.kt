/*
 * Reads and writes SupportChatRequest.HelpOrderItems as a JSON object with string fields id and
 * description. fromJson walks keys through selectName, skips unknown ones, and requires both
 * fields. Neither field has a default, so the constructor is called directly with no mask or
 * reflection.
 */
package com.nortavo.neighborfavor.data.chat.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable filename */
class SupportChatRequest_HelpOrderItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatRequest.HelpOrderItems>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

    /**
     * One String adapter serves both id and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SupportChatRequest.HelpOrderItems").append(')')
    }

    override fun fromJson(reader: JsonReader): SupportChatRequest.HelpOrderItems {
        var id: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key throws
                    // missingProperty after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays positioned at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, since each match overwrites the local.
        return SupportChatRequest.HelpOrderItems(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportChatRequest.HelpOrderItems?) {
        // Null is refused instead of being emitted as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
