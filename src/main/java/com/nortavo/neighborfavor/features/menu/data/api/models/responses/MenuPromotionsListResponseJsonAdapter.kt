/*
 * Reads and writes MenuPromotionsListResponse as JSON with Moshi, matching keys by their position
 * in options and delegating the results list and the three counts to sub-adapters. fromJson
 * collects each value into a nullable local and skips unknown keys. After the object closes it
 * builds the response, throwing if any of the four keys was absent. toJson writes all four keys in
 * a fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuPromotionsListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuPromotionsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "skip", "take",
      "total_matches")

  private val listOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java),
      emptySet(), "results")

  /**
   * One primitive Int adapter is shared by skip, take and total_matches.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "skip")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MenuPromotionsListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MenuPromotionsListResponse {
    var results: List<MenuItemResponse>? = null
    var skip: Int? = null
    var take: Int? = null
    var totalMatches: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 3 means total_matches, and -1 means any
      // key not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while a missing key throws only after the
        // loop.
        0 -> results = listOfMenuItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("results", "results", reader)
        1 -> skip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skip", "skip", reader)
        2 -> take = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("take", "take", reader)
        3 -> totalMatches = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMatches",
            "total_matches", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"results":[],"skip":0,"take":10} fails with a missing total_matches error; a
    // repeated key keeps the last value read.
    return MenuPromotionsListResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader),
        skip = skip ?: throw Util.missingProperty("skip", "skip", reader),
        take = take ?: throw Util.missingProperty("take", "take", reader),
        totalMatches = totalMatches ?: throw Util.missingProperty("totalMatches", "total_matches",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuPromotionsListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfMenuItemResponseAdapter.toJson(writer, value_.results)
    writer.name("skip")
    intAdapter.toJson(writer, value_.skip)
    writer.name("take")
    intAdapter.toJson(writer, value_.take)
    // The Kotlin property totalMatches is written under its JSON name.
    writer.name("total_matches")
    intAdapter.toJson(writer, value_.totalMatches)
    writer.endObject()
  }
}
