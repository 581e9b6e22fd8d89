/*
 * Converts the franchise variant of a featured item between JSON and its data class. Reading walks
 * the object once and sends each recognised key to the string or merchant adapter taken from Moshi
 * at construction, skipping any other key. The object is built only after the closing brace, so
 * both fields must have appeared by then. Writing emits the two keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturedItemDto_FranchiseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedItemDto.Franchise>() {
  /**
   * The key order here sets the index that selectName returns: 0 for the image URL, 1 for the
   * merchant, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_image_url",
      "merchant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundImageUrl")

  private val browseMerchantDtoAdapter: JsonAdapter<BrowseMerchantDto> =
      moshi.adapter(BrowseMerchantDto::class.java, emptySet(), "merchant")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeaturedItemDto.Franchise").append(')') }

  public override fun fromJson(reader: JsonReader): FeaturedItemDto.Franchise {
    var backgroundImageUrl: String? = null
    var merchant: BrowseMerchantDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImageUrl",
            "background_image_url", reader)
        1 -> merchant = browseMerchantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "merchant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises a missing-property error here.
    return FeaturedItemDto.Franchise(
        backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl",
            "background_image_url", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturedItemDto.Franchise?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("merchant")
    browseMerchantDtoAdapter.toJson(writer, value_.merchant)
    writer.endObject()
  }
}
