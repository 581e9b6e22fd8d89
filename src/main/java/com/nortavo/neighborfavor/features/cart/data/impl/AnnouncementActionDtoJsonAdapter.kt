/*
 * Reads and writes AnnouncementActionDto as a JSON object with string fields "title" and "type".
 * fromJson records each field as it appears and skips unknown names. It builds the DTO only after
 * the object closes, and fails if either field is null or absent. toJson writes both fields in a
 * fixed order and rejects a null value.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnouncementActionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnnouncementActionDto>() {
  /**
   * selectName returns the index of the matching name here: 0 for "title" and 1 for "type". Any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AnnouncementActionDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AnnouncementActionDto {
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once. A missing key throws only later, after
        // endObject.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnnouncementActionDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnnouncementActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
