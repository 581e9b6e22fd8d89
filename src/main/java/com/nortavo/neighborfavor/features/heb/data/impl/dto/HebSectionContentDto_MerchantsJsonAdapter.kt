/*
 * Converts a merchants section between JSON and HebSectionContentDto.Merchants, using the same two
 * keys as the carousel adapter, "title" and "merchants". Both field adapters are looked up once at
 * construction and reused on every call. fromJson collects values into nullable locals while
 * scanning. It builds the object only after endObject, so each field's presence is checked once
 * the whole object has been read.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi-generated adapter for [HebSectionContentDto.Merchants].
 */
@Suppress("ClassName")
class HebSectionContentDto_MerchantsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HebSectionContentDto.Merchants>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "merchants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val listOfHebMerchantDtoAdapter: JsonAdapter<List<HebMerchantDto>> =
      moshi.adapter<List<HebMerchantDto>>(
          Types.newParameterizedType(List::class.java, HebMerchantDto::class.java),
          emptySet(),
          "merchants",
      )

  /**
   * Example: {"merchants":[],"x":1,"title":"Top"} gives index 1, then -1 (name and value skipped),
   * then 0, and returns Merchants with title "Top" and an empty list.
   */
  override fun fromJson(reader: JsonReader): HebSectionContentDto.Merchants {
    var title: String? = null
    var merchants: List<HebMerchantDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> merchants = listOfHebMerchantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchants", "merchants", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here, after the whole object is consumed. The arguments are checked
    // in order, so if both fields are missing the error names title.
    return HebSectionContentDto.Merchants(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: HebSectionContentDto.Merchants?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("merchants")
    listOfHebMerchantDtoAdapter.toJson(writer, value.merchants)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"HebSectionContentDto.Merchants"})"
}
