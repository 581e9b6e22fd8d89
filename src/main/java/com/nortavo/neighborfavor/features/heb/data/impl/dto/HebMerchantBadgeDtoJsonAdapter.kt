/*
 * Converts HebMerchantBadgeDto to and from a JSON object with keys text and theme. fromJson scans
 * keys in any order, ignores unknown keys, requires both fields, and passes theme parsing to the
 * adapter Moshi supplies for HebMerchantBadgeThemeDto. toJson writes text and then theme.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HebMerchantBadgeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HebMerchantBadgeDto>() {
  /**
   * Index 0 is text and index 1 is theme in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "theme")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val hebMerchantBadgeThemeDtoAdapter:
      JsonAdapter<HebMerchantBadgeThemeDto> = moshi.adapter(HebMerchantBadgeThemeDto::class.java,
      emptySet(), "theme")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HebMerchantBadgeDto").append(')') }

  override fun fromJson(reader: JsonReader): HebMerchantBadgeDto {
    var text: String? = null
    var theme: HebMerchantBadgeThemeDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value throws here, while an absent key is caught after
        // the loop.
        0 -> text = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        1 -> theme = hebMerchantBadgeThemeDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("theme", "theme", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HebMerchantBadgeDto(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        theme = theme ?: throw Util.missingProperty("theme", "theme", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HebMerchantBadgeDto?) {
    // Null is rejected, so callers that want null output need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("theme")
    hebMerchantBadgeThemeDtoAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
