/*
 * Reads and writes SelectedTipDto as a two-key JSON object with the same scheme as the recurring
 * order adapter. Keys are matched by index, unknown keys are skipped, and both fields must be
 * present and non-null.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SelectedTipDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedTipDto>() {
  /**
   * Index 0 is type and index 1 is value, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  override fun toString(): kotlin.String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SelectedTipDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): SelectedTipDto {
    reader.beginObject()
    var type: kotlin.String? = null
    var value: kotlin.Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A null tip value throws, reported under the label value__ with the JSON key value.
        1 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their full values are dropped so the loop can continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload holding only type fails here with missingProperty for value.
    return SelectedTipDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null input throws; both keys are always written because neither field can be null.
   */
  public override fun toJson(writer: JsonWriter, value_: SelectedTipDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
