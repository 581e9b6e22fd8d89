/*
 * Reads and writes CartEstimatesResponseDto as a JSON object with one optional promotions key,
 * passing its contents to the PromotionsDto adapter obtained from Moshi. Reading ignores all other
 * keys and yields null promotions when the key is missing or null. Writing always passes the field
 * to its adapter, whether it is null or not.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.nortavo.neighborfavor.data.promo.api.PromotionsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartEstimatesResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartEstimatesResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promotions")

  private val nullablePromotionsDtoAdapter: JsonAdapter<PromotionsDto?> =
      moshi.adapter(PromotionsDto::class.java, emptySet(), "promotions")

  /**
   * 46 is the exact result length: 21 characters for the prefix, 24 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CartEstimatesResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): CartEstimatesResponseDto {
    var promotions: PromotionsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> promotions = nullablePromotionsDtoAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    return CartEstimatesResponseDto(
      promotions = promotions,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartEstimatesResponseDto?) {
    // Throws rather than writing a null object; wrapping the adapter with nullSafe lets null
    // values through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotions")
    nullablePromotionsDtoAdapter.toJson(writer, value_.promotions)
    writer.endObject()
  }
}
