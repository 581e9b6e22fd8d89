/*
 * Reads and writes PromotionsDto as a JSON object with four snake_case keys, each holding a
 * nullable list of PromotionDto. One list adapter from Moshi serves all four fields because they
 * share the same type. fromJson accepts the keys in any order and skips unknown ones, while toJson
 * always writes all four keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PromotionsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionsDto>() {
  /**
   * The index of each name here is the case number matched in fromJson, so reordering these names
   * means reordering those cases too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_discounts",
      "delivery_discounts", "service_discounts", "punch_cards")

  private val nullableListOfPromotionDtoAdapter: JsonAdapter<List<PromotionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionDto::class.java),
      emptySet(), "orderDiscounts")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PromotionsDto").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionsDto {
    // A key missing from the JSON leaves its field null, and a repeated key keeps the last value
    // read.
    var orderDiscounts: List<PromotionDto>? = null
    var deliveryDiscounts: List<PromotionDto>? = null
    var serviceDiscounts: List<PromotionDto>? = null
    var punchCards: List<PromotionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderDiscounts = nullableListOfPromotionDtoAdapter.fromJson(reader)
        }
        1 -> {
          deliveryDiscounts = nullableListOfPromotionDtoAdapter.fromJson(reader)
        }
        2 -> {
          serviceDiscounts = nullableListOfPromotionDtoAdapter.fromJson(reader)
        }
        3 -> {
          punchCards = nullableListOfPromotionDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // selectName returns -1 for a name not in options, so both the name and its value must
          // be skipped to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionsDto(
        orderDiscounts = orderDiscounts,
        deliveryDiscounts = deliveryDiscounts,
        serviceDiscounts = serviceDiscounts,
        punchCards = punchCards
        )
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionsDto?) {
    // A null DTO throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four keys are written even when a list is null; how a null list is encoded is left to
    // the list adapter.
    writer.name("order_discounts")
    nullableListOfPromotionDtoAdapter.toJson(writer, value_.orderDiscounts)
    writer.name("delivery_discounts")
    nullableListOfPromotionDtoAdapter.toJson(writer, value_.deliveryDiscounts)
    writer.name("service_discounts")
    nullableListOfPromotionDtoAdapter.toJson(writer, value_.serviceDiscounts)
    writer.name("punch_cards")
    nullableListOfPromotionDtoAdapter.toJson(writer, value_.punchCards)
    writer.endObject()
  }
}
