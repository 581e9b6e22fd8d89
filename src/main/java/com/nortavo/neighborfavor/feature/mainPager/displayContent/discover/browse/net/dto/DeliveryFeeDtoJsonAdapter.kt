/*
 * Reads and writes DeliveryFeeDto as a JSON object with three keys, all required and none
 * nullable. fromJson accepts the keys in any order and skips unknown ones. It checks for missing
 * keys only after the object closes. toJson writes the keys back in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryFeeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("display_delivery_fee", "is_loyalty", "text_color")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "displayDeliveryFee")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLoyalty")
  /**
   * This adapter comes from the given Moshi, so unknown colour names fall back to GREY only when
   * TextColorJsonAdapterFactory is registered there.
   */
  private val textColorAdapter: JsonAdapter<DeliveryFeeDto.TextColor> =
      moshi.adapter(DeliveryFeeDto.TextColor::class.java, emptySet(), "textColor")

  override fun fromJson(reader: JsonReader): DeliveryFeeDto {
    var displayDeliveryFee: String? = null
    var isLoyalty: Boolean? = null
    var textColor: DeliveryFeeDto.TextColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Positions come from options: 0 is display_delivery_fee, 1 is is_loyalty, 2 is text_color,
      // and -1 is anything else.
      when (reader.selectName(options)) {
        0 -> displayDeliveryFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDeliveryFee",
            "display_delivery_fee", reader)
        1 -> isLoyalty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoyalty",
            "is_loyalty", reader)
        2 -> textColor = textColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "text_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared stays null and throws here; for example, an object with only
    // is_loyalty true and text_color GREEN fails with missingProperty for displayDeliveryFee.
    return DeliveryFeeDto(
        displayDeliveryFee = displayDeliveryFee ?: throw Util.missingProperty("displayDeliveryFee", "display_delivery_fee", reader),
        isLoyalty = isLoyalty ?: throw Util.missingProperty("isLoyalty", "is_loyalty", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryFeeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options.
    writer.beginObject()
    writer.name("display_delivery_fee")
    stringAdapter.toJson(writer, value_.displayDeliveryFee)
    writer.name("is_loyalty")
    booleanAdapter.toJson(writer, value_.isLoyalty)
    writer.name("text_color")
    textColorAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeliveryFeeDto)"
}
