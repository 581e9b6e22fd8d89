/*
 * Converts between the JSON campaign object and MerchantCampaignResponse. It maps the snake_case
 * keys campaign_id and is_loyalty to Kotlin properties and passes the nested discount object to
 * the MerchantDiscountResponse adapter from the same Moshi instance. fromJson gathers values into
 * locals and builds the result only after the object ends. toJson writes the three keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantCampaignResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantCampaignResponse>() {
  /**
   * Indexes 0, 1 and 2 here are the branch values in fromJson, so reordering this list means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "discount",
      "is_loyalty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignId")

  private val merchantDiscountResponseAdapter: JsonAdapter<MerchantDiscountResponse> =
      moshi.adapter(MerchantDiscountResponse::class.java, emptySet(), "discount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLoyalty")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MerchantCampaignResponse").append(')') }

  override fun fromJson(reader: JsonReader): MerchantCampaignResponse {
    var campaignId: String? = null
    var discount: MerchantDiscountResponse? = null
    var isLoyalty: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages carry both the Kotlin name and the JSON key, such as campaignId and
        // campaign_id, so a failure can be traced from either side.
        0 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaign_id", reader)
        1 -> discount = merchantDiscountResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discount", "discount", reader)
        2 -> isLoyalty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoyalty",
            "is_loyalty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are required. A payload without is_loyalty fails here even when the other two
    // were read.
    return MerchantCampaignResponse(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        isLoyalty = isLoyalty ?: throw Util.missingProperty("isLoyalty", "is_loyalty", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantCampaignResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.name("discount")
    merchantDiscountResponseAdapter.toJson(writer, value_.discount)
    writer.name("is_loyalty")
    booleanAdapter.toJson(writer, value_.isLoyalty)
    writer.endObject()
  }
}
