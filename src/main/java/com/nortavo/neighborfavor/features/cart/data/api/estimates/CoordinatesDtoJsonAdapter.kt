/*
 * Reads and writes CoordinatesDto as a JSON object with required numeric lat and lng keys, using
 * one double adapter for both. Unknown keys are skipped. A null value fails as soon as it is read,
 * while a missing key fails only after the whole object has been consumed.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoordinatesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  /**
   * 36 is the exact result length: 21 prefix characters, 14 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CoordinatesDto").append(')') }

  override fun fromJson(reader: JsonReader): CoordinatesDto {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // doubleAdapter has a non-null Double type, so a JSON null for either coordinate is
        // reported through unexpectedNull.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    return CoordinatesDto(
      lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
      lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoordinatesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
