/*
 * Converts ReferralDto.Shareables, a JSON object holding four nested share entries under default,
 * facebook, twitter and sms, delegating each entry to the Shareable adapter obtained from Moshi.
 * When reading, all four keys are required and must be non-null; they may arrive in any order and
 * unknown keys are skipped. Writing emits the four keys in that fixed order.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralDto_ShareablesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDto.Shareables>() {
  /**
   * Indices 0 to 3 in the when below follow this key order; reordering the list without the
   * branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "facebook",
      "twitter", "sms")

  /**
   * A single adapter serves all four keys because every entry has the same Shareable type, and any
   * error it raises on a nested object propagates out of this fromJson.
   */
  private val shareableAdapter: JsonAdapter<ReferralDto.Shareable> =
      moshi.adapter(ReferralDto.Shareable::class.java, emptySet(), "defaultShareable")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ReferralDto.Shareables" + ")"

  override fun fromJson(reader: JsonReader): ReferralDto.Shareables {
    reader.beginObject()
    var defaultShareable: ReferralDto.Shareable? = null
    var facebookShareable: ReferralDto.Shareable? = null
    var twitterShareable: ReferralDto.Shareable? = null
    var smsShareable: ReferralDto.Shareable? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            defaultShareable = shareableAdapter.fromJson(reader)
            // A JSON null under default is rejected here, while a missing default key is caught
            // after the loop instead.
            if (defaultShareable == null) {
              throw Util.unexpectedNull("defaultShareable", "default", reader)
            }
          }
        1 -> {
            facebookShareable = shareableAdapter.fromJson(reader)
            if (facebookShareable == null) {
              throw Util.unexpectedNull("facebookShareable", "facebook", reader)
            }
          }
        2 -> {
            twitterShareable = shareableAdapter.fromJson(reader)
            if (twitterShareable == null) {
              throw Util.unexpectedNull("twitterShareable", "twitter", reader)
            }
          }
        3 -> {
            smsShareable = shareableAdapter.fromJson(reader)
            if (smsShareable == null) {
              throw Util.unexpectedNull("smsShareable", "sms", reader)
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
    // Checks run in field order, so an object lacking both facebook and sms reports facebook
    // first.
    if (defaultShareable == null) {
      throw Util.missingProperty("defaultShareable", "default", reader)
    }
    if (facebookShareable == null) {
      throw Util.missingProperty("facebookShareable", "facebook", reader)
    }
    if (twitterShareable == null) {
      throw Util.missingProperty("twitterShareable", "twitter", reader)
    }
    if (smsShareable == null) {
      throw Util.missingProperty("smsShareable", "sms", reader)
    }
    return ReferralDto.Shareables(
        defaultShareable = defaultShareable,
        facebookShareable = facebookShareable,
        twitterShareable = twitterShareable,
        smsShareable = smsShareable,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralDto.Shareables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    // Each nested entry is written as its own JSON object by the shared adapter, between this
    // object's begin and end calls.
    shareableAdapter.toJson(writer, value_.defaultShareable)
    writer.name("facebook")
    shareableAdapter.toJson(writer, value_.facebookShareable)
    writer.name("twitter")
    shareableAdapter.toJson(writer, value_.twitterShareable)
    writer.name("sms")
    shareableAdapter.toJson(writer, value_.smsShareable)
    writer.endObject()
  }
}
