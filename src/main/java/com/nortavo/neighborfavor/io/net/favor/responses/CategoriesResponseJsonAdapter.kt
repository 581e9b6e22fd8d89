/*
 * Converts between a JSON object holding a "categories" array and a CategoriesResponse, handing
 * the list itself to a Moshi list adapter for CategoryDto. fromJson matches keys through the
 * prebuilt options table and skips any unknown key with its value. It rejects a "categories" value
 * that is null or absent. toJson writes that same single key back out.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.io.net.favor.models.CategoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val listOfCategoryDtoAdapter: JsonAdapter<List<CategoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java),
      emptySet(), "categoryList")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoriesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CategoriesResponse {
    reader.beginObject()
    var categoryList: List<CategoryDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "categories". An explicit JSON null fails here, while a repeated key simply
        // overwrites the earlier list.
        0 -> categoryList = listOfCategoryDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryList", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A list that is still null here means the key never appeared, so it is reported as a missing
    // property rather than an unexpected null.
    return CategoriesResponse(
        categoryList = categoryList ?: throw Util.missingProperty("categoryList", "categories",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfCategoryDtoAdapter.toJson(writer, value_.categoryList)
    writer.endObject()
  }
}
