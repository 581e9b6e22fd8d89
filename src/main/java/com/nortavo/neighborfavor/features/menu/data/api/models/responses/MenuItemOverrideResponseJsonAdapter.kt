/*
 * Converts between JSON objects and MenuItemOverrideResponse values with Moshi. availability must
 * appear with a non-null boolean, price may be missing or null, and unknown keys are skipped. No
 * defaults are involved, so the constructor is always called directly.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuItemOverrideResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItemOverrideResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availability", "price")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "availability")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MenuItemOverrideResponse").append(')') }

  override fun fromJson(reader: JsonReader): MenuItemOverrideResponse {
    // Boxed so that null can mean the key has not been seen yet, which the missing-property check
    // after the loop relies on.
    var availability: Boolean? = null
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availability = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability",
            "availability", reader)
        // A missing price and an explicit null price both end up as null, and the two cases cannot
        // be told apart afterward.
        1 -> price = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuItemOverrideResponse(
        availability = availability ?: throw Util.missingProperty("availability", "availability",
            reader),
        price = price
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuItemOverrideResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    booleanAdapter.toJson(writer, value_.availability)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
