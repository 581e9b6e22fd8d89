/*
 * Maps DeliveryDaysDto to and from a JSON object whose single key "delivery_days" holds the day
 * list, which is converted element by element through a list adapter from the supplied Moshi.
 * Reading skips other keys and rejects a null or absent list.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveryDaysDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryDaysDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_days")

  private val listOfDeliveryDayDtoAdapter: JsonAdapter<List<DeliveryDayDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryDayDto::class.java),
      emptySet(), "days")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeliveryDaysDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): DeliveryDaysDto {
    var days: List<DeliveryDayDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property "days" and the JSON key "delivery_days"; an empty
        // array is accepted.
        0 -> days = listOfDeliveryDayDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days",
            "delivery_days", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryDaysDto(
        days = days ?: throw Util.missingProperty("days", "delivery_days", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryDaysDto?) {
    // Null values are refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing uses the JSON name, so the output reads back through fromJson.
    writer.name("delivery_days")
    listOfDeliveryDayDtoAdapter.toJson(writer, value.days)
    writer.endObject()
  }
}
