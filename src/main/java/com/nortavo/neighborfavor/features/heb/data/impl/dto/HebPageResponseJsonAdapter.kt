/*
 * Reads and writes HebPageResponse as an object with one required sections array, ignoring any
 * other keys.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HebPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HebPageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  /**
   * The parameterized List<HebSectionDto> type lets Moshi build a list adapter that delegates each
   * element to whatever adapter it has for HebSectionDto.
   */
  private val listOfHebSectionDtoAdapter: JsonAdapter<List<HebSectionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HebSectionDto::class.java),
      emptySet(), "sections")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HebPageResponse").append(')') }

  override fun fromJson(reader: JsonReader): HebPageResponse {
    var sections: List<HebSectionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "sections": null fails here with unexpectedNull. An empty array is accepted and gives an
        // empty list.
        0 -> sections = listOfHebSectionDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without a sections key throws missingProperty, so {} is rejected rather than read as
    // an empty page.
    return HebPageResponse(
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HebPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    listOfHebSectionDtoAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
