/*
 * Converts ReferralDto.Statistics to and from a JSON object whose only known key is
 * activation_count, an integer mapped to activationCount. Any other keys are skipped on read, and
 * the count must be present and non-null.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralDto_StatisticsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDto.Statistics>() {
  /**
   * With a single option, selectName returns 0 for activation_count and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activationCount")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ReferralDto.Statistics" + ")"

  override fun fromJson(reader: JsonReader): ReferralDto.Statistics {
    reader.beginObject()
    var activationCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            activationCount = intAdapter.fromJson(reader)
            if (activationCount == null) {
              throw Util.unexpectedNull("activationCount", "activation_count", reader)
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
    // An object such as {}, or one holding only unknown keys, ends up here and fails.
    if (activationCount == null) {
      throw Util.missingProperty("activationCount", "activation_count", reader)
    }
    return ReferralDto.Statistics(
        activationCount = activationCount,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralDto.Statistics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output always contains exactly this one key, whatever extra keys the input had.
    writer.name("activation_count")
    intAdapter.toJson(writer, value_.activationCount)
    writer.endObject()
  }
}
