/*
 * Converts StatusHistory to and from JSON, mapping the keys at-door, completed and cancelled onto
 * atDoor, completed and canceled. All three values are optional strings. A missing key or an
 * explicit null leaves that value null, and unknown keys are skipped.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusHistory>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("at-door", "completed", "cancelled")

  /**
   * A single nullable string adapter serves all three properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "atDoor")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StatusHistory").append(')')
    }

  override fun fromJson(reader: JsonReader): StatusHistory {
    var atDoor: String? = null
    var completed: String? = null
    var cancelled: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> atDoor = nullableStringAdapter.fromJson(reader)
        1 -> completed = nullableStringAdapter.fromJson(reader)
        2 -> cancelled = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatusHistory(
        atDoor = atDoor,
        completed = completed,
        canceled = cancelled
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatusHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they were read in, and null values are
    // passed through to the writer.
    writer.beginObject()
    writer.name("at-door")
    nullableStringAdapter.toJson(writer, value_.atDoor)
    writer.name("completed")
    nullableStringAdapter.toJson(writer, value_.completed)
    writer.name("cancelled")
    nullableStringAdapter.toJson(writer, value_.canceled)
    writer.endObject()
  }
}
