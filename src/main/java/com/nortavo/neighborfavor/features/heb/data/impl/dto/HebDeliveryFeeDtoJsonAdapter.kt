/*
 * Reads and writes HebDeliveryFeeDto as a JSON object with keys display_delivery_fee, is_loyalty
 * and text_color. fromJson scans keys in any order, stores each value in a nullable local, skips
 * unknown keys, and builds the DTO only after the object closes. toJson writes all three keys in a
 * fixed order through per-type adapters taken from the Moshi instance.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HebDeliveryFeeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HebDeliveryFeeDto>() {
  /**
   * Key order here sets the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_delivery_fee",
      "is_loyalty", "text_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayDeliveryFee")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLoyalty")

  /**
   * This adapter comes from Moshi, so any registered TextColor factory, such as the
   * unknown-to-GREY one, decides how colors decode.
   */
  private val textColorAdapter: JsonAdapter<HebDeliveryFeeDto.TextColor> =
      moshi.adapter(HebDeliveryFeeDto.TextColor::class.java, emptySet(), "textColor")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HebDeliveryFeeDto").append(')') }

  override fun fromJson(reader: JsonReader): HebDeliveryFeeDto {
    var displayDeliveryFee: String? = null
    var isLoyalty: Boolean? = null
    var textColor: HebDeliveryFeeDto.TextColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and if a key repeats, the later value wins.
        0 -> displayDeliveryFee = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayDeliveryFee", "display_delivery_fee", reader)
        1 -> isLoyalty = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isLoyalty", "is_loyalty", reader)
        2 -> textColor = textColorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textColor", "text_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that is reported as a missing property.
    return HebDeliveryFeeDto(
        displayDeliveryFee = displayDeliveryFee ?:
            throw Util.missingProperty("displayDeliveryFee", "display_delivery_fee", reader),
        isLoyalty = isLoyalty ?: throw Util.missingProperty("isLoyalty", "is_loyalty", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HebDeliveryFeeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_delivery_fee")
    stringAdapter.toJson(writer, value_.displayDeliveryFee)
    writer.name("is_loyalty")
    booleanAdapter.toJson(writer, value_.isLoyalty)
    writer.name("text_color")
    textColorAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
