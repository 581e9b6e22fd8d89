/*
 * Reads and writes QuoteSavingsBannerDto as a JSON object, handing each field to a Moshi adapter
 * for its type. fromJson gathers fields by name into nullable locals in any order. It builds the
 * DTO only after the object ends, so a missing or null field raises an error naming both the
 * Kotlin and the JSON name. toJson writes the three keys in a fixed order and throws for a null
 * value.
 */
package com.nortavo.neighborfavor.data.loyalty.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class QuoteSavingsBannerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuoteSavingsBannerDto>() {
  /**
   * The position of each name is what the when branches below match on: 0 is savings_total, 1 is
   * savings_type, 2 is has_other_savings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("savings_total", "savings_type",
      "has_other_savings")

  private val sumAdapter: JsonAdapter<Sum> = moshi.adapter(Sum::class.java, emptySet(),
      "savingsTotal")

  private val savingsTypeAdapter: JsonAdapter<SavingsType> =
      moshi.adapter(SavingsType::class.java, emptySet(), "savingsType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasOtherSavings")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("QuoteSavingsBannerDto").append(')') }

  public override fun fromJson(reader: JsonReader): QuoteSavingsBannerDto {
    reader.beginObject()
    var savingsTotal: Sum? = null
    var savingsType: SavingsType? = null
    var hasOtherSavings: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> savingsTotal = sumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "savingsTotal", "savings_total", reader)
        1 -> savingsType = savingsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "savingsType", "savings_type", reader)
        2 -> hasOtherSavings = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasOtherSavings", "has_other_savings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here instead of taking a default. For example, an object
    // with only savings_total and savings_type throws missingProperty for has_other_savings.
    return QuoteSavingsBannerDto(
        savingsTotal = savingsTotal ?: throw Util.missingProperty("savingsTotal", "savings_total",
            reader),
        savingsType = savingsType ?: throw Util.missingProperty("savingsType", "savings_type",
            reader),
        hasOtherSavings = hasOtherSavings ?: throw Util.missingProperty("hasOtherSavings",
            "has_other_savings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: QuoteSavingsBannerDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savings_total")
    sumAdapter.toJson(writer, value.savingsTotal)
    writer.name("savings_type")
    savingsTypeAdapter.toJson(writer, value.savingsType)
    writer.name("has_other_savings")
    booleanAdapter.toJson(writer, value.hasOtherSavings)
    writer.endObject()
  }
}
