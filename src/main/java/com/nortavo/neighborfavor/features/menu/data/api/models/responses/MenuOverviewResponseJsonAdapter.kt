/*
 * Converts MenuOverviewResponse to and from JSON one property at a time, using one delegate
 * adapter per property type that is obtained once from the Moshi instance. fromJson decodes each
 * key into a local and builds the response only after the object closes, so key order in the input
 * does not matter. toJson writes all six keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MenuOverviewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuOverviewResponse>() {
  /**
   * The indexes here must match the when branches in fromJson, from "id" at 0 to "sub_menus" at 5,
   * so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "announcements",
      "option_groups", "option_items", "menu_items", "sub_menus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Results from the three optional-list adapters are stored as returned, so a null becomes a null
   * property.
   */
  private val nullableListOfMenuAnnouncementResponseAdapter:
      JsonAdapter<List<MenuAnnouncementResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuAnnouncementResponse::class.java),
      emptySet(), "announcements")

  private val nullableListOfOptionGroupResponseAdapter:
      JsonAdapter<List<OptionGroupResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionGroupResponse::class.java),
      emptySet(), "optionGroups")

  private val nullableListOfOptionItemResponseAdapter:
      JsonAdapter<List<OptionItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionItemResponse::class.java),
      emptySet(), "optionItems")

  /**
   * For menu_items and sub_menus, fromJson rejects a null result with unexpectedNull.
   */
  private val listOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java),
      emptySet(), "menuItems")

  private val listOfSubMenuResponseAdapter: JsonAdapter<List<SubMenuResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubMenuResponse::class.java),
      emptySet(), "subMenus")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MenuOverviewResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MenuOverviewResponse {
    // Locals start as null so that a key absent from the JSON can be detected after the loop,
    // where the required ones fail with missingProperty.
    var id: Int? = null
    var announcements: List<MenuAnnouncementResponse>? = null
    var optionGroups: List<OptionGroupResponse>? = null
    var optionItems: List<OptionItemResponse>? = null
    var menuItems: List<MenuItemResponse>? = null
    var subMenus: List<SubMenuResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any other key; a key seen
      // twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
            // A present id whose value is null throws here, before the missing-property check is
            // reached.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> announcements = nullableListOfMenuAnnouncementResponseAdapter.fromJson(reader)
        2 -> optionGroups = nullableListOfOptionGroupResponseAdapter.fromJson(reader)
        3 -> optionItems = nullableListOfOptionItemResponseAdapter.fromJson(reader)
        4 -> menuItems = listOfMenuItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("menuItems", "menu_items", reader)
        5 -> subMenus = listOfSubMenuResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subMenus", "sub_menus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value as the next token, which selectName
          // cannot read as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"menu_items":[],"sub_menus":[]} gives id 3, two empty lists and null for
    // the three optional lists, while dropping sub_menus throws missingProperty.
    return MenuOverviewResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        announcements = announcements,
        optionGroups = optionGroups,
        optionItems = optionItems,
        menuItems = menuItems ?: throw Util.missingProperty("menuItems", "menu_items", reader),
        subMenus = subMenus ?: throw Util.missingProperty("subMenus", "sub_menus", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuOverviewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    // Optional lists that are null are still named here, and their adapter decides how the null
    // value is written.
    writer.name("announcements")
    nullableListOfMenuAnnouncementResponseAdapter.toJson(writer, value_.announcements)
    writer.name("option_groups")
    nullableListOfOptionGroupResponseAdapter.toJson(writer, value_.optionGroups)
    writer.name("option_items")
    nullableListOfOptionItemResponseAdapter.toJson(writer, value_.optionItems)
    writer.name("menu_items")
    listOfMenuItemResponseAdapter.toJson(writer, value_.menuItems)
    writer.name("sub_menus")
    listOfSubMenuResponseAdapter.toJson(writer, value_.subMenus)
    writer.endObject()
  }
}
