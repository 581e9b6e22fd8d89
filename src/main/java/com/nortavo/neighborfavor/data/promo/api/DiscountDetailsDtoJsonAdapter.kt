/*
 * Converts DiscountDetailsDto to and from a JSON object via Moshi, with per-type adapters resolved
 * once at construction. fromJson gathers values in any key order, skips unknown keys and builds
 * the DTO after endObject, failing on a null or absent type or calculation_type. toJson writes all
 * five keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DiscountDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscountDetailsDto>() {
  /**
   * Position in this list is the index matched by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "original_total",
      "discounted_total",
      "type",
      "calculation_type",
      "amount",
      )

  /**
   * javaObjectType selects boxed Double so JSON null is allowed; this one adapter serves all three
   * numeric fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "originalTotal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DiscountDetailsDto").append(')') }

  override fun fromJson(reader: JsonReader): DiscountDetailsDto {
    var originalTotal: Double? = null
    var discountedTotal: Double? = null
    var type: String? = null
    var calculationType: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          originalTotal = nullableDoubleAdapter.fromJson(reader)
        }
        1 -> {
          discountedTotal = nullableDoubleAdapter.fromJson(reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          // An explicit null for calculation_type throws here; the error names property
          // calculationType with JSON name calculation_type.
          calculationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calculationType", "calculation_type", reader)
        }
        4 -> {
          // An amount key missing from the input leaves amount null rather than zero.
          amount = nullableDoubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, for example a stray "currency", are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscountDetailsDto(
        originalTotal = originalTotal,
        discountedTotal = discountedTotal,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        calculationType = calculationType ?: throw Util.missingProperty("calculationType",
            "calculation_type", reader),
        amount = amount,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountDetailsDto?) {
    // Null input throws instead of writing JSON null, so callers that need nulls must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_total")
    nullableDoubleAdapter.toJson(writer, value_.originalTotal)
    writer.name("discounted_total")
    nullableDoubleAdapter.toJson(writer, value_.discountedTotal)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("calculation_type")
    stringAdapter.toJson(writer, value_.calculationType)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
