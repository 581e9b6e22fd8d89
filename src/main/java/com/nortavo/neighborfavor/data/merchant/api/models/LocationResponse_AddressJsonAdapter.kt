/*
 * Converts between a JSON object with the keys address, city, state and zipcode and a
 * LocationResponse.Address, and one shared String adapter handles all four values. fromJson
 * collects each value into a local, skips keys it does not know, and builds the result only after
 * the whole JSON object has been read. toJson writes the four keys back in a fixed order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationResponse_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse.Address>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the 0 to 3
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "city", "state",
      "zipcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LocationResponse.Address").append(')') }

  override fun fromJson(reader: JsonReader): LocationResponse.Address {
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while an absent key is caught only after the loop.
        // If a key appears twice, the last value wins.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        3 -> zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode", "zipcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the four keys must have appeared. For example, an object with only address and city
    // fails here on state.
    return LocationResponse.Address(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse.Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.zipcode)
    writer.endObject()
  }
}
