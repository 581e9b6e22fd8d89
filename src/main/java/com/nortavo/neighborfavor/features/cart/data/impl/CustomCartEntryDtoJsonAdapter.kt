/*
 * Reads and writes CustomCartEntryDto as a JSON object with two required string fields, id and
 * description. fromJson accepts the keys in any order and skips unknown ones. It throws if either
 * field is null or absent. toJson writes both fields in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomCartEntryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomCartEntryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

  /**
   * A single String adapter is reused for both id and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Capacity 40 is 21 prefix characters, 18 for the type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CustomCartEntryDto").append(')') }

  override fun fromJson(reader: JsonReader): CustomCartEntryDto {
    reader.beginObject()
    var id: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object like {"id":"a"} fails here because description
    // is missing.
    return CustomCartEntryDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomCartEntryDto?) {
    // Null input throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
