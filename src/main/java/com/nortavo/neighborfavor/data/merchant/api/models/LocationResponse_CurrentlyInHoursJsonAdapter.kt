/*
 * Reads and writes LocationResponse.CurrentlyInHours as a JSON object with a required boolean
 * currently and an optional string until. Unknown keys are skipped, and the result is built once
 * the reader has consumed the whole object.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationResponse_CurrentlyInHoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.CurrentlyInHours>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currently", "until")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "currently")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "until")

  /**
   * The capacity 55 is the length of the resulting text: a 21-character prefix, the 33-character
   * type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LocationResponse.CurrentlyInHours").append(')') }

  override fun fromJson(reader: JsonReader): LocationResponse.CurrentlyInHours {
    var currently: Boolean? = null
    var until: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currently = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currently",
            "currently", reader)
        // A JSON null and an absent until key both leave until as null, so this field never raises
        // an error.
        1 -> until = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationResponse.CurrentlyInHours(
        currently = currently ?: throw Util.missingProperty("currently", "currently", reader),
        until = until
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.CurrentlyInHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currently")
    booleanAdapter.toJson(writer, value_.currently)
    writer.name("until")
    // A null until is handed to the writer as a null value. Whether the pair is written or dropped
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.until)
    writer.endObject()
  }
}
