/*
 * Reads and writes Meta as a JSON object with one key, offboard_preflight, and hands the nested
 * value to the Moshi adapter for OffboardPreflight. Reading matches names against a prebuilt
 * options list, skips unknown keys and fails if the key is missing or null. Writing rejects a null
 * Meta.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta>() {
  /**
   * selectName returns 0 for offboard_preflight and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offboard_preflight")

  private val offboardPreflightAdapter: JsonAdapter<OffboardPreflight> =
      moshi.adapter(OffboardPreflight::class.java, emptySet(), "offboardPreflight")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): Meta {
    var offboardPreflight: OffboardPreflight? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offboardPreflight = offboardPreflightAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("offboardPreflight", "offboard_preflight", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears twice, the last value wins. A missing key is still null here and throws.
    return Meta(
        offboardPreflight = offboardPreflight ?: throw
            Util.missingProperty("offboardPreflight", "offboard_preflight", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offboard_preflight")
    offboardPreflightAdapter.toJson(writer, value_.offboardPreflight)
    writer.endObject()
  }
}
