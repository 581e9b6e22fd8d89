/*
 * Converts between JSON objects and MenuAnnouncementResponse values with Moshi. It reads both
 * required string keys in any order and skips unknown keys. Neither property has a default, so
 * once the object is read the constructor is always called directly.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuAnnouncementResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuAnnouncementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MenuAnnouncementResponse").append(')') }

  override fun fromJson(reader: JsonReader): MenuAnnouncementResponse {
    var id: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here at once. A key that never appears
        // fails only after endObject, at the missing-property check below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, the last value read is the one used.
    return MenuAnnouncementResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuAnnouncementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
