/*
 * Converts AvailabilityDto to and from a JSON object keyed by "status", delegating the string
 * value to an adapter from the supplied Moshi. Reading tolerates unknown keys but fails on a null
 * or absent status.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailabilityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AvailabilityDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): AvailabilityDto {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "status" and -1 for any other key; a repeated "status" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key surfaces only here, after the whole object is consumed, as a missing-property
    // error.
    return AvailabilityDto(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AvailabilityDto?) {
    // Nulls are refused, not written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
