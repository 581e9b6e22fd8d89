/*
 * Converts SubscriptionOfferRequestDto to and from a JSON object with a single "offer_id" key,
 * using Moshi's nullable String adapter for the value. The constructor is called directly, since a
 * missing key simply leaves the value null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubscriptionOfferRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionOfferRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offer_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerId")

  public override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionOfferRequestDto"})"

  public override fun fromJson(reader: JsonReader): SubscriptionOfferRequestDto {
    var offerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "offer_id" appears more than once, the later value overwrites the earlier one; if it
        // is missing, offerId stays null.
        0 -> offerId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionOfferRequestDto(
        offerId = offerId,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionOfferRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when offerId is null.
    writer.name("offer_id")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.endObject()
  }
}
