/*
 * Reads and writes CardRatingDto as a JSON object with the keys value and type. fromJson walks the
 * object key by key and stores each recognized value in a nullable local. It builds the DTO only
 * after the object is closed, so key order does not matter. A JSON null or a missing key both
 * throw. toJson always emits value before type.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardRatingDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardRatingDto>() {
  /**
   * selectName returns 0 for value and 1 for type, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardRatingDto").append(')') }

  public override fun fromJson(reader: JsonReader): CardRatingDto {
    var value_: Double? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
        }
        1 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        -1 -> {
          // Unrecognized keys are skipped along with their values, so extra fields in the payload
          // do not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the error names value, because value is checked first.
    return CardRatingDto(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardRatingDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
