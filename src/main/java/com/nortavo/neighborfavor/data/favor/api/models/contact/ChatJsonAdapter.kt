/*
 * Converts Chat to and from JSON, matching keys by their position in a fixed name table. fromJson
 * collects each known key into a local variable, skips unknown keys and builds the Chat once the
 * object ends. toJson writes all six keys in a fixed order. One string adapter serves five fields,
 * and sendbird is handed to whatever Sendbird adapter the given Moshi supplies.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Chat>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "image",
            "phone", "sendbird", "chatType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableSendbirdAdapter: JsonAdapter<Sendbird?> =
            moshi.adapter(Sendbird::class.java, emptySet(), "sendbird")

    /**
     * Capacity 26 is exactly the length of "GeneratedJsonAdapter(Chat)".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Chat").append(')')
    }

    /**
     * Every field starts as null, so a missing key and an explicit JSON null both give null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Chat {
        var title: String? = null
        var body: String? = null
        var imageUrl: String? = null
        var phone: String? = null
        var sendbird: Sendbird? = null
        var chatType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> sendbird = nullableSendbirdAdapter.fromJson(reader)
                5 -> chatType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys need both calls: skipName drops the name, and skipValue drops
                    // its whole value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject()
        return Chat(
                title = title,
                body = body,
                imageUrl = imageUrl,
                phone = phone,
                sendbird = sendbird,
                chatType = chatType
            )
    }

    override fun toJson(writer: JsonWriter, value_: Chat?) {
        // A null Chat is rejected here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys use the same JSON names that fromJson reads, with "image" carrying imageUrl.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("sendbird")
        nullableSendbirdAdapter.toJson(writer, value_.sendbird)
        writer.name("chatType")
        nullableStringAdapter.toJson(writer, value_.chatType)
        writer.endObject()
    }
}
