/*
 * Converts a DeliveryInfoDropoffWindowDto to and from a JSON object with three required string
 * fields. fromJson matches each key against the options table, fills one local nullable per field,
 * and builds the DTO only after the whole object is read. toJson writes the same three keys in a
 * fixed order. Both directions use one shared String adapter.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class DeliveryInfoDropoffWindowDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryInfoDropoffWindowDto>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering these names
   * changes which variable each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_time", "start_time",
      "end_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activationTime")

  override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("DeliveryInfoDropoffWindowDto").append(')')
      }

  override fun fromJson(reader: JsonReader): DeliveryInfoDropoffWindowDto {
    var activationTime: String? = null
    var startTime: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. If a key appears twice, the last value wins.
        0 -> activationTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activationTime", "activation_time", reader)
        1 -> startTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTime", "start_time", reader)
        2 -> endTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTime", "end_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here, after endObject, so
    // {"start_time":"a","end_time":"b"} throws missingProperty for activationTime.
    return DeliveryInfoDropoffWindowDto(
        activationTime = activationTime ?: throw Util.missingProperty("activationTime",
            "activation_time", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryInfoDropoffWindowDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_time")
    stringAdapter.toJson(writer, value_.activationTime)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
