/*
 * Converts SectionPageResponse to and from a JSON object with keys id, item_count, menu_items,
 * skip and take. fromJson gathers each key into a nullable local and then builds the object, while
 * toJson writes all five keys in a fixed order. Only menu_items may be absent or null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionPageResponse>() {
  /**
   * The position of each name is the index selectName returns, so reordering this list means
   * renumbering fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "item_count",
      "menu_items",
      "skip",
      "take"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This one Int delegate serves item_count, skip and take.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemCount")

  private val menuItemsAdapter: JsonAdapter<List<MenuItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java),
      emptySet(), "menuItems")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SectionPageResponse").append(')') }

  /**
   * A key seen twice keeps its last value, and a required key that never appears fails only after
   * endObject, not during the scan.
   */
  override fun fromJson(reader: JsonReader): SectionPageResponse {
    var id: String? = null
    var itemCount: Int? = null
    var menuItems: List<MenuItemResponse>? = null
    var skip: Int? = null
    var take: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, naming both the property and the JSON key; an absent
        // key is reported later as missing instead.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemCount", "item_count", reader)
        // There is no null check here, so a null value and an absent key both leave menuItems
        // null.
        2 -> menuItems = menuItemsAdapter.fromJson(reader)
        3 -> skip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skip", "skip",
            reader)
        4 -> take = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("take", "take",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unknown key; skipValue drops its whole value, nested
          // objects and arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionPageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "item_count", reader),
        menuItems = menuItems,
        skip = skip ?: throw Util.missingProperty("skip", "skip", reader),
        take = take ?: throw Util.missingProperty("take", "take", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionPageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("item_count")
    intAdapter.toJson(writer, value.itemCount)
    writer.name("menu_items")
    menuItemsAdapter.toJson(writer, value.menuItems)
    writer.name("skip")
    intAdapter.toJson(writer, value.skip)
    writer.name("take")
    intAdapter.toJson(writer, value.take)
    writer.endObject()
  }
}
