/*
 * Reads and writes LoyaltyPriceDto as a JSON object of amount, currency and display. fromJson
 * collects each known key into a nullable local, throws on an explicit null or a missing key, and
 * skips any other key. toJson emits the three keys in that fixed order.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoyaltyPriceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyPriceDto>() {
  /**
   * Order matters, because selectName returns 0, 1 or 2 from this list to pick the when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "display")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amount")

  /**
   * One String adapter serves both currency and display.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LoyaltyPriceDto").append(')') }

  public override fun fromJson(reader: JsonReader): LoyaltyPriceDto {
    var amount: Int? = null
    var currency: String? = null
    var display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for amount throws rather than leaving it unset, since amount has no default.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
            "display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole value, so unknown nested objects or arrays are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are accepted, and the last value read wins because each branch overwrites its
    // local.
    return LoyaltyPriceDto(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyPriceDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
