/*
 * Converts ExternalLinkId to and from a four-key JSON object, using one shared nullable String
 * adapter for every field. fromJson starts each field at null and overwrites it when its key
 * appears. A missing key and an explicit JSON null therefore give the same result, so the primary
 * constructor is always used and unknown keys are skipped. toJson writes the four keys in the same
 * order as the options list.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalLinkIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalLinkId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "first_name",
      "last_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExternalLinkId").append(')')
  }

  override fun fromJson(reader: JsonReader): ExternalLinkId {
    var type: String? = null
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a name not in it; a repeated
      // key keeps its last value.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalLinkId(
      type = type,
      id = id,
      firstName = firstName,
      lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalLinkId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
