/*
 * Converts SetLanguageDto to and from JSON with Moshi, reading and writing one required string
 * field named language. fromJson scans the object, skips unknown keys, and rejects a null or
 * missing language; toJson rejects a null DTO.
 */
package com.brivodor.delivery.shared.chat.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetLanguageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetLanguageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("SetLanguageDto")
      append(')')
    }

  override fun fromJson(reader: JsonReader): SetLanguageDto {
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the language key and -1 for any other key, which is skipped along
      // with its value.
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the language key appears twice, the last value wins; if it is absent, this throws once
    // the object has been closed.
    return SetLanguageDto(
      language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetLanguageDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.endObject()
  }
}
