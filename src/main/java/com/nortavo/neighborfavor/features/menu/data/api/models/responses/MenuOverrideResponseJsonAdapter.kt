/*
 * Converts MenuOverrideResponse to and from JSON with Moshi. fromJson matches known keys against
 * options, reads each value through a nullable delegate adapter and skips unknown keys. It then
 * builds the object directly, since no field has a default. toJson writes the three fields back
 * under their JSON names.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.favor.api.models.menu.MenuAvailabilityResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MenuOverrideResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuOverrideResponse>() {
  /**
   * Positions match the when branches in fromJson: 0 is item_overrides, 1 is menu_availabilities
   * and 2 is menu_sort_order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_overrides",
      "menu_availabilities", "menu_sort_order")

  private val nullableMapOfStringMenuItemOverrideResponseAdapter:
      JsonAdapter<Map<String, MenuItemOverrideResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MenuItemOverrideResponse::class.java), emptySet(), "itemOverrides")

  private val nullableMapOfStringMenuAvailabilityResponseAdapter:
      JsonAdapter<Map<String, MenuAvailabilityResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MenuAvailabilityResponse::class.java), emptySet(), "menuAvailabilities")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "menuSortOrder")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MenuOverrideResponse").append(')') }

  /**
   * Missing keys and explicit nulls both leave a field null without an error; if a key repeats,
   * the last value wins.
   */
  override fun fromJson(reader: JsonReader): MenuOverrideResponse {
    var itemOverrides: Map<String, MenuItemOverrideResponse>? = null
    var menuAvailabilities: Map<String, MenuAvailabilityResponse>? = null
    var menuSortOrder: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemOverrides = nullableMapOfStringMenuItemOverrideResponseAdapter.fromJson(reader)
        1 ->
            menuAvailabilities =
            nullableMapOfStringMenuAvailabilityResponseAdapter.fromJson(reader)
        2 -> menuSortOrder = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so
          // unexpected fields from the server are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuOverrideResponse(
        itemOverrides = itemOverrides,
        menuAvailabilities = menuAvailabilities,
        menuSortOrder = menuSortOrder
    )
  }

  /**
   * Null fields are passed to the delegates, which emit a JSON null; whether the key then appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MenuOverrideResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_overrides")
    nullableMapOfStringMenuItemOverrideResponseAdapter.toJson(writer, value_.itemOverrides)
    writer.name("menu_availabilities")
    nullableMapOfStringMenuAvailabilityResponseAdapter.toJson(writer, value_.menuAvailabilities)
    writer.name("menu_sort_order")
    nullableListOfStringAdapter.toJson(writer, value_.menuSortOrder)
    writer.endObject()
  }
}
