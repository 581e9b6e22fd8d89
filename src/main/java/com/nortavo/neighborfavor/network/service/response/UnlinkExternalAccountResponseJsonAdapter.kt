/*
 * Converts UnlinkExternalAccountResponse to and from a JSON object whose only field is the string
 * message, using Moshi. Reading matches each key against a prebuilt options table and hands its
 * value to a String adapter from the given Moshi. Any other key is skipped, and the response is
 * built only after the object closes. Writing emits that one key.
 */
package com.nortavo.neighborfavor.network.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnlinkExternalAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlinkExternalAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): UnlinkExternalAccountResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected null, while an absent key fails only
        // after the object ends.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnlinkExternalAccountResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnlinkExternalAccountResponse?):
      Unit {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UnlinkExternalAccountResponse").append(')') }
}
