/*
 * Reads and writes CategoryDto as a JSON object with the keys id, name and icon_url. Only id is
 * required: fromJson throws if it is absent or explicitly null, while name and icon_url stay null
 * when they are missing or null. toJson writes the keys in the order id, name, icon_url and
 * refuses a null CategoryDto.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Both adapters come from the same String lookup and the field names only label them, so the
   * non-null rule for id is enforced in fromJson, not by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CategoryDto").append(')') }

  public override fun fromJson(reader: JsonReader): CategoryDto {
    var id: String? = null
    var name: String? = null
    var searchIcon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow options: 0 is id, 1 is name and 2 is icon_url. Unknown keys are skipped,
      // and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> searchIcon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        searchIcon = searchIcon
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.searchIcon)
    writer.endObject()
  }
}
