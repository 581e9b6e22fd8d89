/*
 * Converts MmoTimerConfigDto to and from a JSON object with the keys message_default,
 * message_warning and message_expired. All three keys must be present and hold non-null strings.
 * fromJson matches keys by their index in options and reads every value through one shared String
 * adapter. toJson writes the same three keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MmoTimerConfigDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MmoTimerConfigDto>() {
  /**
   * The key order here fixes the indexes 0, 1 and 2 matched in fromJson, so reordering the keys
   * would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_default",
      "message_warning", "message_expired")

  /**
   * This adapter returns null for a JSON null, and fromJson rejects that null for each field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageDefault")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("MmoTimerConfigDto")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): MmoTimerConfigDto {
    var messageDefault: String? = null
    var messageWarning: String? = null
    var messageExpired: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messageDefault = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messageDefault", "message_default", reader)
        }
        1 -> {
          messageWarning = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messageWarning", "message_warning", reader)
        }
        2 -> {
          messageExpired = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messageExpired", "message_expired", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read, so an absent key raises
    // missingProperty while an explicit null raises unexpectedNull.
    if (messageDefault == null) {
      throw Util.missingProperty("messageDefault", "message_default", reader)
    }
    if (messageWarning == null) {
      throw Util.missingProperty("messageWarning", "message_warning", reader)
    }
    if (messageExpired == null) {
      throw Util.missingProperty("messageExpired", "message_expired", reader)
    }
    return MmoTimerConfigDto(
        messageDefault = messageDefault,
        messageWarning = messageWarning,
        messageExpired = messageExpired,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MmoTimerConfigDto?) {
    // Null is rejected here, so nullable uses need a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_default")
    stringAdapter.toJson(writer, value_.messageDefault)
    writer.name("message_warning")
    stringAdapter.toJson(writer, value_.messageWarning)
    writer.name("message_expired")
    stringAdapter.toJson(writer, value_.messageExpired)
    writer.endObject()
  }
}
