/*
 * Reads and writes the pricing object of an offer, which has three keys, each holding a
 * LoyaltyPriceDto. All three share one delegate adapter. fromJson rejects an explicit null with
 * unexpectedNull and an absent key with missingProperty, so any OfferPricingDto it returns has all
 * three prices. Unknown keys are skipped, and toJson writes the keys in the same order as options.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A generated adapter to translate between JSON and instances of [OfferPricingDto].
 *
 * The generated adapter converts instances of [OfferPricingDto] to objects with the following keys:
 * - "original_price": supplied from 'originalPrice'.
 * - "discount_amount": supplied from 'discountAmount'.
 * - "discounted_amount": supplied from 'discountedAmount'.
 */
class OfferPricingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferPricingDto>() {
  /**
   * Indices 0 to 2 returned by selectName follow this order and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original_price",
      "discount_amount", "discounted_amount")

  /**
   * One adapter serves all three prices because they share a type; the name originalPrice only
   * appears in Moshi's lookup error.
   */
  private val loyaltyPriceDtoAdapter: JsonAdapter<LoyaltyPriceDto> =
      moshi.adapter(LoyaltyPriceDto::class.java, emptySet(), "originalPrice")

  /**
   * 37 is the length of GeneratedJsonAdapter(OfferPricingDto): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OfferPricingDto").append(')') }

  override fun fromJson(reader: JsonReader): OfferPricingDto {
    var originalPrice: LoyaltyPriceDto? = null
    var discountAmount: LoyaltyPriceDto? = null
    var discountedAmount: LoyaltyPriceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, naming both the Kotlin property and the JSON key, for example
        // discountAmount and discount_amount.
        0 -> originalPrice = loyaltyPriceDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("originalPrice", "original_price", reader)
        1 -> discountAmount = loyaltyPriceDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountAmount", "discount_amount", reader)
        2 -> discountedAmount = loyaltyPriceDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountedAmount", "discounted_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps the reader in step when the server sends extra keys; without skipValue
          // the next selectName would land on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A price whose key never appeared is still null here and throws missingProperty instead of
    // building a partial object.
    return OfferPricingDto(
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice",
            "original_price", reader),
        discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount",
            "discount_amount", reader),
        discountedAmount = discountedAmount ?: throw Util.missingProperty("discountedAmount",
            "discounted_amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferPricingDto?) {
    // A null value must be handled by nullSafe() on the caller side; here it throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_price")
    loyaltyPriceDtoAdapter.toJson(writer, value_.originalPrice)
    writer.name("discount_amount")
    loyaltyPriceDtoAdapter.toJson(writer, value_.discountAmount)
    writer.name("discounted_amount")
    loyaltyPriceDtoAdapter.toJson(writer, value_.discountedAmount)
    writer.endObject()
  }
}
