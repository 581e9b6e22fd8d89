/*
 * Converts ReferralDto.Shareable to and from a JSON object with keys url, text and placeholder,
 * each handled by a Moshi String adapter. fromJson accepts keys in any order, skips unknown ones
 * and checks the required ones after the object closes; toJson writes all three keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralDto_ShareableJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDto.Shareable>() {
  /**
   * Key order fixes the selectName indices: url is 0, text 1, placeholder 2, and any unlisted key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "text",
      "placeholder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Unlike the stringAdapter branches, a null read through this adapter is stored as is, so a JSON
   * null placeholder is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ReferralDto.Shareable" + ")"

  override fun fromJson(reader: JsonReader): ReferralDto.Shareable {
    reader.beginObject()
    var url: String? = null
    var text: String? = null
    var placeholder: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
            }
          }
        1 -> {
            text = stringAdapter.fromJson(reader)
            if (text == null) {
              throw Util.unexpectedNull("text", "text", reader)
            }
          }
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when no url key appeared at all; placeholder has no such check, so an absent key
    // leaves it null.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    return ReferralDto.Shareable(
        url = url,
        text = text,
        placeholder = placeholder,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralDto.Shareable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    // placeholder is passed to the writer even when null; how that null is emitted depends on the
    // writer's settings.
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.endObject()
  }
}
