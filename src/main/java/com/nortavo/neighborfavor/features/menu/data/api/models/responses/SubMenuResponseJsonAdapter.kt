/*
 * Converts SubMenuResponse to and from a JSON object with keys id, name and sections. fromJson
 * keeps each key's latest value in a nullable local and ignores unknown keys. It then requires id
 * and sections, while name may stay null. toJson rejects a null value and writes all three keys in
 * options order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubMenuResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubMenuResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "sections"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * name gets its own nullable String delegate so null passes through, while the results of
   * stringAdapter for id are null-checked.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val sectionsAdapter: JsonAdapter<List<MenuSectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuSectionResponse::class.java),
      emptySet(), "sections")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubMenuResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubMenuResponse {
    var id: String? = null
    var name: String? = null
    var sections: List<MenuSectionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // The list delegate parses each section through the MenuSectionResponse adapter, so errors
        // inside a section surface from this call.
        2 -> sections = sectionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"id":"x","sections":[]} builds a SubMenuResponse with a null name and an
    // empty sections list.
    return SubMenuResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubMenuResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.endObject()
  }
}
