/*
 * Reads and writes DeliveryDayDto as a JSON object with "date" and "windows" keys, handing each
 * value to a child adapter from the supplied Moshi. The list adapter resolves a DeliveryWindowDto
 * adapter in turn, so one call converts the whole nested day. Both keys are required and non-null;
 * unknown keys are skipped.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.Instant

class DeliveryDayDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryDayDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "windows")

  /**
   * Construction fails unless the given Moshi can supply an adapter for Instant.
   */
  private val instantAdapter: JsonAdapter<Instant> =
      moshi.adapter(Instant::class.java, emptySet(), "date")

  private val listOfDeliveryWindowDtoAdapter: JsonAdapter<List<DeliveryWindowDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryWindowDto::class.java),
      emptySet(), "windows")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DeliveryDayDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): DeliveryDayDto {
    var date: Instant? = null
    var windows: List<DeliveryWindowDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options, 0 for "date" and 1 for "windows"; in
      // {"date":…,"extra":1,"windows":[]} the "extra" key gets -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> date = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> windows = listOfDeliveryWindowDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("windows", "windows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in order, so when both are absent the error names date rather than
    // windows.
    return DeliveryDayDto(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        windows = windows ?: throw Util.missingProperty("windows", "windows", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryDayDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    instantAdapter.toJson(writer, value.date)
    writer.name("windows")
    listOfDeliveryWindowDtoAdapter.toJson(writer, value.windows)
    writer.endObject()
  }
}
