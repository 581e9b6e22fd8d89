/*
 * Maps a featured browse section JSON object, holding a title string and a list of featured items,
 * to and from BrowseSectionDto.Featured. fromJson accepts the two keys in any order and skips
 * unknown ones. It builds the object only after the JSON object is closed, and toJson writes both
 * keys back with the same adapters.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrowseSectionDto_FeaturedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowseSectionDto.Featured>() {
  /**
   * Index 0 is title and index 1 is items, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfFeaturedItemDtoAdapter: JsonAdapter<List<FeaturedItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedItemDto::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BrowseSectionDto.Featured").append(')') }

  override fun fromJson(reader: JsonReader): BrowseSectionDto.Featured {
    var title: String? = null
    var items: List<FeaturedItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null title or items throws unexpectedNull immediately, while a missing key is
        // reported only after endObject, through missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> items = listOfFeaturedItemDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrowseSectionDto.Featured(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowseSectionDto.Featured?) {
    // Null values must be handled by a nullSafe wrapper; reaching this method with null throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfFeaturedItemDtoAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
