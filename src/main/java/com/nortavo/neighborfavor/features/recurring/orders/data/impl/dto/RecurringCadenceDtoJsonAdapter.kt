/*
 * Converts RecurringCadenceDto to and from a JSON object with the keys id, display, unit and
 * interval. fromJson matches each key by its index in options, skips unknown keys, and builds the
 * DTO only after the object closes, so all four keys must be present with non-null values. toJson
 * writes all four keys in a fixed order and rejects a null DTO. One string adapter serves the
 * three string fields.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecurringCadenceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecurringCadenceDto>() {
  /**
   * The order here sets what selectName returns: id 0, display 1, unit 2, interval 3, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display", "unit",
      "interval")

  /**
   * The "id" argument only labels errors; this one adapter also reads display and unit.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A JSON number that is not a whole int, such as 2.5, fails here instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "interval")

  /**
   * Capacity 41 is the length of the string built here.
   */
  override fun toString(): kotlin.String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RecurringCadenceDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): RecurringCadenceDto {
    reader.beginObject()
    var id: kotlin.String? = null
    var display: kotlin.String? = null
    var unit: kotlin.String? = null
    var interval: kotlin.Int? = null
    // A key that appears twice is read twice, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, naming the field; an absent key is only caught
        // after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
            "display", reader)
        2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        3 -> interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
            "interval", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader on the next key, and a nested object or
          // array is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key throws here; for example {"id":"a","display":"b","unit":"week"} fails on
    // interval.
    return RecurringCadenceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecurringCadenceDto?): Unit {
    // A null DTO cannot be written here; an adapter wrapped with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written, so the output reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("interval")
    intAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
