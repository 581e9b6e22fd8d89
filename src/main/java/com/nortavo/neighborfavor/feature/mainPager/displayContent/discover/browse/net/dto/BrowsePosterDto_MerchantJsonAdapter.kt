/*
 * Converts between a JSON object and BrowsePosterDto.Merchant, which has the same poster keys as
 * the local-guide variant but a nested merchant object in place of a slug. fromJson reads keys in
 * any order and routes each matched key to the string, merchant or content-color adapter. It
 * builds the result only after the closing brace. Apart from eyebrow, each of the eight keys must
 * be present and non-null. toJson writes all eight keys in the order the options list them.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowsePosterDto_MerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowsePosterDto.Merchant>() {
  /**
   * Index positions here drive the when in fromJson: merchant is 6 and button_text_color is 7, and
   * a name absent from this list yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "title", "description",
      "cta", "image_url", "button_color", "merchant", "button_text_color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eyebrow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The whole merchant value is passed to whatever adapter this Moshi instance supplies for
   * BrowseMerchantDto, so the nested fields follow that adapter's rules.
   */
  private val browseMerchantDtoAdapter: JsonAdapter<BrowseMerchantDto> =
      moshi.adapter(BrowseMerchantDto::class.java, emptySet(), "merchant")

  private val browsePosterContentColorDtoAdapter: JsonAdapter<BrowsePosterContentColorDto> =
      moshi.adapter(BrowsePosterContentColorDto::class.java, emptySet(), "buttonContentColor")

  /**
   * 46 equals the length of GeneratedJsonAdapter(BrowsePosterDto.Merchant): 21 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BrowsePosterDto.Merchant").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BrowsePosterDto.Merchant {
    // Null in these locals marks a key not yet seen; a repeated key simply replaces the earlier
    // value.
    var eyebrow: String? = null
    var title: String? = null
    var description: String? = null
    var cta: String? = null
    var imageUrl: String? = null
    var buttonColor: String? = null
    var merchant: BrowseMerchantDto? = null
    var buttonContentColor: BrowsePosterContentColorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> eyebrow = nullableStringAdapter.fromJson(reader)
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        3 -> {
          cta = stringAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image_url", reader)
          }
        }
        5 -> {
          buttonColor = stringAdapter.fromJson(reader)
          if (buttonColor == null) {
            throw Util.unexpectedNull("buttonColor", "button_color", reader)
          }
        }
        6 -> {
          merchant = browseMerchantDtoAdapter.fromJson(reader)
          // If the merchant adapter yields null, as for a JSON null, reading stops with an error
          // that names both the property and the JSON key.
          if (merchant == null) {
            throw Util.unexpectedNull("merchant", "merchant", reader)
          }
        }
        7 -> {
          buttonContentColor = browsePosterContentColorDtoAdapter.fromJson(reader)
          if (buttonContentColor == null) {
            throw Util.unexpectedNull("buttonContentColor", "button_text_color", reader)
          }
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so a required key absent anywhere in the object, say merchant, is
    // reported only once the whole object has been consumed.
    return BrowsePosterDto.Merchant(
      eyebrow = eyebrow,
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
      buttonColor = buttonColor ?: throw Util.missingProperty("buttonColor", "button_color", reader),
      merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
      buttonContentColor = buttonContentColor ?:
          throw Util.missingProperty("buttonContentColor", "button_text_color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowsePosterDto.Merchant?) {
    // Input must be non-null here; wrapping the adapter with nullSafe() makes it write a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eyebrow")
    nullableStringAdapter.toJson(writer, value_.eyebrow)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("button_color")
    stringAdapter.toJson(writer, value_.buttonColor)
    writer.name("merchant")
    browseMerchantDtoAdapter.toJson(writer, value_.merchant)
    writer.name("button_text_color")
    browsePosterContentColorDtoAdapter.toJson(writer, value_.buttonContentColor)
    writer.endObject()
  }
}
