/*
 * Converts GiftCardPurchaseResponseDto to and from JSON through Moshi's streaming reader and
 * writer. Each field goes through a String, nullable String or Sum adapter, and these adapters are
 * obtained once at construction. Reading collects the fields into nullable locals and checks the
 * required ones only after the object closes. Writing emits all three keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "DEPRECATION_ERROR")
class GiftCardPurchaseResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardPurchaseResponseDto?>() {
  /**
   * The order must match the fromJson branches: recipient_name is 0, scheduled_delivery_at is 1
   * and amount is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipient_name",
      "scheduled_delivery_at", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "recipientName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "deliveryDate")
  private val sumAdapter: JsonAdapter<Sum> = moshi.adapter<Sum>(Sum::class.java, emptySet(),
      "amount")

  /**
   * The capacity of 49 is the exact length: 21 prefix characters, 27 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GiftCardPurchaseResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): GiftCardPurchaseResponseDto {
    var recipientName: String? = null
    var deliveryDate: String? = null
    var amount: Sum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a known key's index, or -1 for an unknown key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit null fails here, while an absent key fails later, when the object is built.
        0 -> recipientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientName",
            "recipient_name", reader)
        1 -> deliveryDate = nullableStringAdapter.fromJson(reader)
        2 -> amount = sumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, nested objects included, so extra fields don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftCardPurchaseResponseDto(
        recipientName = recipientName ?: throw Util.missingProperty("recipientName",
            "recipient_name", reader),
        deliveryDate = deliveryDate,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftCardPurchaseResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipient_name")
    stringAdapter.toJson(writer, value_.recipientName)
    writer.name("scheduled_delivery_at")
    nullableStringAdapter.toJson(writer, value_.deliveryDate)
    writer.name("amount")
    sumAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
