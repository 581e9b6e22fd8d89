/*
 * Converts SupportChatResponse to and from a JSON object with the keys user_id, channel_url and
 * session_token, all three required non-null strings. fromJson reads the object in one pass,
 * matching each key by its position in options, and hands every value to one shared String
 * adapter. toJson writes the same three keys in a fixed order with that adapter.
 */
package com.nortavo.neighborfavor.data.chat.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupportChatResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportChatResponse>() {
  /**
   * The positions 0, 1 and 2 are the branch numbers in fromJson, so reordering these names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "channel_url",
      "session_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SupportChatResponse").append(')') 
  }

  public override fun fromJson(reader: JsonReader): SupportChatResponse {
    var userId: String? = null
    var channelUrl: String? = null
    var sessionToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here straight away, while an absent key is caught only after
        // the loop. A repeated key overwrites the earlier value.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> channelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelUrl",
            "channel_url", reader)
        2 -> sessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionToken",
            "session_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the reader would treat the unknown
          // value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key still unseen once the object closes fails with a missing-property error that names
    // both the Kotlin name and the JSON name.
    return SupportChatResponse(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "channel_url", reader),
        sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "session_token",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SupportChatResponse?) {
    if (value_ == null) {
      // A null value is refused; the nullSafe() wrapper named in the message writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("channel_url")
    stringAdapter.toJson(writer, value_.channelUrl)
    writer.name("session_token")
    stringAdapter.toJson(writer, value_.sessionToken)
    writer.endObject()
  }
}
