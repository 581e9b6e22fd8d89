/*
 * Converts an open-hours interval with two required string fields to and from a JSON object keyed
 * start_at and end_at. fromJson collects each field into a local and builds the interval only
 * after the object closes, so a missing or null field fails with an error naming both the property
 * and its JSON key. toJson writes both keys in a fixed order and rejects a null interval.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapMarket_BootstrapMarketOpenHours_BootstrapMarketOpenHoursIntervalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>() {
  /**
   * The order of these names matters: selectName returns 0 for start_at and 1 for end_at, and the
   * when in fromJson relies on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_at", "end_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startAt")

  public override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval").append(')') }

  public override fun fromJson(reader: JsonReader):
      BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval {
    var startAt: String? = null
    var endAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key not in options returns -1, so its
      // name and value are skipped.
      when (reader.selectName(options)) {
        0 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
            "start_at", reader)
        1 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-field checks run only here, after endObject, so a body like {"start_at":"x"} is read
    // in full and then throws for end_at.
    return BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval(
        startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
        endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_at")
    stringAdapter.toJson(writer, value_.startAt)
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.endObject()
  }
}
