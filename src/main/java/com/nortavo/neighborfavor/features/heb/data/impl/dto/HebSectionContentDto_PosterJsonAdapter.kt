/*
 * Maps a poster section between JSON and HebSectionContentDto.Poster, whose seven fields are all
 * required. Five text fields share one string adapter, while the merchant and colors objects go
 * through their own adapters; all three adapters are resolved from Moshi once in the constructor.
 * fromJson matches snake_case keys to fields by index, skips unknown keys, and builds the poster
 * only after the object closes. toJson writes the same seven keys back in option order. Two keys
 * differ from their property names: overlay_header fills title and overlay_subheader fills
 * subHeader.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi-generated adapter for [HebSectionContentDto.Poster].
 */
@Suppress("ClassName")
class HebSectionContentDto_PosterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HebSectionContentDto.Poster>() {
  /**
   * Each key's position is its selectName index, so reordering this list would mismatch the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "background_image_url",
          "accessory_image_url",
          "overlay_header",
          "overlay_subheader",
          "button_text",
          "merchant",
          "colors",
      )

  /**
   * This single instance serves all five string fields, not only backgroundImageUrl.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "backgroundImageUrl")

  private val hebMerchantDtoAdapter: JsonAdapter<HebMerchantDto> =
      moshi.adapter<HebMerchantDto>(HebMerchantDto::class.java, emptySet(), "merchant")

  private val hebPosterColorsDtoAdapter: JsonAdapter<HebPosterColorsDto> =
      moshi.adapter<HebPosterColorsDto>(HebPosterColorsDto::class.java, emptySet(), "colors")

  override fun fromJson(reader: JsonReader): HebSectionContentDto.Poster {
    var backgroundImageUrl: String? = null
    var accessoryImageUrl: String? = null
    var title: String? = null
    var subHeader: String? = null
    var buttonText: String? = null
    var merchant: HebMerchantDto? = null
    var colors: HebPosterColorsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("backgroundImageUrl", "background_image_url", reader)
        1 -> accessoryImageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("accessoryImageUrl", "accessory_image_url", reader)
        // The JSON key and the property name differ here, so the error names both: "title" for the
        // property and "overlay_header" for the key.
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "overlay_header", reader)
        3 -> subHeader = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subHeader", "overlay_subheader", reader)
        4 -> buttonText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("buttonText", "button_text", reader)
        // Merchant and colors are parsed as whole nested objects by their own adapters; only a
        // JSON null result is caught here.
        5 -> merchant = hebMerchantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "merchant", reader)
        6 -> colors = hebPosterColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor order. For example, if both background_image_url and
    // colors are absent, the error names background_image_url.
    return HebSectionContentDto.Poster(
        backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
        accessoryImageUrl = accessoryImageUrl ?: throw Util.missingProperty("accessoryImageUrl", "accessory_image_url", reader),
        title = title ?: throw Util.missingProperty("title", "overlay_header", reader),
        subHeader = subHeader ?: throw Util.missingProperty("subHeader", "overlay_subheader", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: HebSectionContentDto.Poster?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value.backgroundImageUrl)
    writer.name("accessory_image_url")
    stringAdapter.toJson(writer, value.accessoryImageUrl)
    // Output uses the key overlay_header for title, matching the key fromJson reads, so the
    // mapping holds in both directions.
    writer.name("overlay_header")
    stringAdapter.toJson(writer, value.title)
    writer.name("overlay_subheader")
    stringAdapter.toJson(writer, value.subHeader)
    writer.name("button_text")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("merchant")
    hebMerchantDtoAdapter.toJson(writer, value.merchant)
    writer.name("colors")
    hebPosterColorsDtoAdapter.toJson(writer, value.colors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"HebSectionContentDto.Poster"})"
}
