/*
 * Reads and writes a merchant carousel section as a JSON object with a required "title" string and
 * a required "merchants" list. The constructor resolves a string adapter and a list adapter from
 * the given Moshi once, and both fromJson and toJson reuse them. Keys may arrive in any order and
 * unknown keys are skipped. A missing field or a JSON null fails the read.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi-generated adapter for [HebSectionContentDto.MerchantCarousel].
 */
@Suppress("ClassName")
class HebSectionContentDto_MerchantCarouselJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HebSectionContentDto.MerchantCarousel>() {
  /**
   * Each key's position is the index selectName returns: 0 for "title", 1 for "merchants", and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "merchants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val listOfHebMerchantDtoAdapter: JsonAdapter<List<HebMerchantDto>> =
      moshi.adapter<List<HebMerchantDto>>(
          Types.newParameterizedType(List::class.java, HebMerchantDto::class.java),
          emptySet(),
          "merchants",
      )

  override fun fromJson(reader: JsonReader): HebSectionContentDto.MerchantCarousel {
    var title: String? = null
    var merchants: List<HebMerchantDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites the earlier value. An explicit JSON null throws right
        // away instead of waiting for the final presence check.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> merchants = listOfHebMerchantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchants", "merchants", reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value can be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HebSectionContentDto.MerchantCarousel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: HebSectionContentDto.MerchantCarousel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("merchants")
    listOfHebMerchantDtoAdapter.toJson(writer, value.merchants)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"HebSectionContentDto.MerchantCarousel"})"
}
