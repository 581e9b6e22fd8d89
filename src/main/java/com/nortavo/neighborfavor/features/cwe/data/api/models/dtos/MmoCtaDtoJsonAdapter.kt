/*
 * Converts MmoCtaDto to and from a JSON object of five string fields, using one shared Moshi
 * String adapter for all of them. fromJson matches each key against a fixed options table and
 * skips unknown keys. It builds the DTO after the closing brace, so each of the five keys must
 * appear with a non-null value. toJson writes the fields back under the same snake_case names in a
 * fixed order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MmoCtaDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MmoCtaDto>() {
  /**
   * The indices follow this order: title 0, font_color 1, font_color_dark 2, background_color 3
   * and background_color_dark 4. Reordering the list would route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "font_color",
      "font_color_dark", "background_color", "background_color_dark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The capacity of 31 fits exactly: 21 prefix characters, 9 for MmoCtaDto and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MmoCtaDto").append(')') }

  override fun fromJson(reader: JsonReader): MmoCtaDto {
    var title: String? = null
    var fontColor: String? = null
    var fontColorDark: String? = null
    var backgroundColor: String? = null
    var backgroundColorDark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects a JSON null with unexpectedNull, naming both the Kotlin property and
        // the JSON key. A repeated key overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> fontColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontColor",
            "font_color", reader)
        2 -> fontColorDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontColorDark", "font_color_dark", reader)
        3 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "background_color", reader)
        4 -> backgroundColorDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColorDark", "background_color_dark", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property still null here was never present, so missingProperty is thrown. The arguments
    // are checked in order, so an object with only title and font_color fails on font_color_dark
    // first.
    return MmoCtaDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        fontColor = fontColor ?: throw Util.missingProperty("fontColor", "font_color", reader),
        fontColorDark = fontColorDark ?: throw Util.missingProperty("fontColorDark", "font_color_dark", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color", reader),
        backgroundColorDark = backgroundColorDark ?: throw Util.missingProperty("backgroundColorDark", "background_color_dark", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MmoCtaDto?) {
    // This adapter cannot write a null value as JSON null. Callers must wrap it with nullSafe, as
    // the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("font_color")
    stringAdapter.toJson(writer, value.fontColor)
    writer.name("font_color_dark")
    stringAdapter.toJson(writer, value.fontColorDark)
    writer.name("background_color")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("background_color_dark")
    stringAdapter.toJson(writer, value.backgroundColorDark)
    writer.endObject()
  }
}
