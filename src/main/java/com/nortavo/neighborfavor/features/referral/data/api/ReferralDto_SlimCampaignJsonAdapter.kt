/*
 * Converts ReferralDto.SlimCampaign to and from a JSON object with id, code, value and
 * max_reward_value, all four required. The integer fields share one Int adapter and code uses a
 * String adapter; the snake_case max_reward_value key maps to the maxRewardValue property. Reading
 * accepts keys in any order and skips unknown ones, then verifies each field was seen.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralDto_SlimCampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDto.SlimCampaign>() {
  /**
   * Positions give the selectName results 0 to 3 matched below; for example, the key value yields
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "value",
      "max_reward_value")

  /**
   * Fetched once for the Int class and reused for id, value and max_reward_value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ReferralDto.SlimCampaign" + ")"

  override fun fromJson(reader: JsonReader): ReferralDto.SlimCampaign {
    reader.beginObject()
    var id: Int? = null
    var code: String? = null
    // Holds the JSON value key and feeds the value property of the result.
    var value__: Int? = null
    var maxRewardValue: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader)
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
          }
        1 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
            }
          }
        2 -> {
            value__ = intAdapter.fromJson(reader)
            // A JSON null here is reported with both the local name value__ and the JSON key
            // value.
            if (value__ == null) {
              throw Util.unexpectedNull("value__", "value", reader)
            }
          }
        3 -> {
            maxRewardValue = intAdapter.fromJson(reader)
            if (maxRewardValue == null) {
              throw Util.unexpectedNull("maxRewardValue", "max_reward_value", reader)
            }
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (code == null) {
      throw Util.missingProperty("code", "code", reader)
    }
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    // A missing max_reward_value is reported only after id, code and value have all passed their
    // checks.
    if (maxRewardValue == null) {
      throw Util.missingProperty("maxRewardValue", "max_reward_value", reader)
    }
    return ReferralDto.SlimCampaign(
        id = id,
        code = code,
        value = value__,
        maxRewardValue = maxRewardValue,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralDto.SlimCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("value")
    // The value property is written under the key value, mirroring index 2 on the read side.
    intAdapter.toJson(writer, value_.value)
    writer.name("max_reward_value")
    intAdapter.toJson(writer, value_.maxRewardValue)
    writer.endObject()
  }
}
