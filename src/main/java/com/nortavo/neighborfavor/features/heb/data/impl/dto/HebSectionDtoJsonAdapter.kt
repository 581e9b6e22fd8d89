/*
 * Reads and writes a section that has three optional text headers and one required content object.
 * The three texts share one string adapter and are kept exactly as read, so a missing key and a
 * JSON null both leave the field null. Only section_content is checked, and it throws when it is
 * null or absent. Content decoding is delegated to the HebSectionContentDto adapter resolved from
 * Moshi in the constructor.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi-generated adapter for [HebSectionDto].
 */
class HebSectionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HebSectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "section_header", "section_subheader", "section_text", "section_content",
  )

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "header")

  private val hebSectionContentDtoAdapter: JsonAdapter<HebSectionContentDto> =
      moshi.adapter<HebSectionContentDto>(HebSectionContentDto::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): HebSectionDto {
    var header: String? = null
    var subHeader: String? = null
    var description: String? = null
    var content: HebSectionContentDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: unlike content, these fields accept whatever the adapter
        // returns, including null.
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> subHeader = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        // Example: {"section_header":null,"section_content":{...}} gives a null header and the
        // parsed content. Omitting section_content instead throws when the object is built below.
        3 -> content = hebSectionContentDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "section_content", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HebSectionDto(
        header = header,
        subHeader = subHeader,
        description = description,
        content = content ?: throw Util.missingProperty("content", "section_content", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: HebSectionDto?) {
    // Only the section itself must be non-null; its three optional texts are passed to the string
    // adapter as they are.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("section_header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("section_subheader")
    nullableStringAdapter.toJson(writer, value.subHeader)
    writer.name("section_text")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("section_content")
    hebSectionContentDtoAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"HebSectionDto"})"
}
