/*
 * Converts Sendbird to and from JSON with Moshi, mapping user_id, channel_url and session_token
 * onto the three properties through one shared non-null String adapter. All three keys are
 * required. fromJson throws as soon as a key holds null, and after the whole object is read it
 * throws for any key that never appeared. Unknown keys are skipped. toJson writes the three keys
 * in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendbirdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sendbird>() {
  /**
   * The order here fixes the indices selectName returns: 0 user_id, 1 channel_url, 2
   * session_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "channel_url",
      "session_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Sendbird").append(')') }

  override fun fromJson(reader: JsonReader): Sendbird {
    var userId: String? = null
    var channelUrl: String? = null
    var sessionToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // user_id
          userId = stringAdapter.fromJson(reader)
          // A present but null value fails here, naming both the property and the JSON key, before
          // the rest of the object is read; a repeated key overwrites the earlier value.
          if (userId == null) throw Util.unexpectedNull("userId", "user_id", reader)
        }
        1 -> {
          // channel_url
          channelUrl = stringAdapter.fromJson(reader)
          if (channelUrl == null) throw Util.unexpectedNull("channelUrl", "channel_url", reader)
        }
        2 -> {
          // session_token
          sessionToken = stringAdapter.fromJson(reader)
          if (sessionToken == null) throw Util.unexpectedNull("sessionToken", "session_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, nested or not, so unknown
          // fields don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after endObject. For example,
    // {"user_id":"u","channel_url":"c"} reaches this point and fails with a missing-property error
    // for session_token.
    return Sendbird(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "channel_url", reader),
        sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "session_token",
            reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; Moshi's nullSafe wrapper is needed to write
   * null.
   */
  override fun toJson(writer: JsonWriter, value: Sendbird?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("channel_url")
    stringAdapter.toJson(writer, value.channelUrl)
    writer.name("session_token")
    stringAdapter.toJson(writer, value.sessionToken)
    writer.endObject()
  }
}
