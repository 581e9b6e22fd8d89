/*
 * A Moshi model of one menu item as received from the API, with each JSON key mapped onto a Kotlin
 * property through @Json.
 */
package com.nortavo.neighborfavor.data.menu.api

import com.nortavo.neighborfavor.data.favor.api.models.menu.Restrictions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemResponse(
  /**
   * The price of this item.
   */
  @Json(name = "base_price")
  val basePriceCents: Int?,

  @Json(name = "description")
  val description: String?,

  /**
   * Unique identifier for this item
   */
  @Json(name = "id")
  val id: String,

  @Json(name = "image_url")
  val imageUrl: String?,

  @Json(name = "is_quantifiable")
  val isQuantifiable: Boolean?,

  @Json(name = "is_taxable")
  val isTaxable: Boolean?,

  /**
   * The minimum valid quantity for this item.
   */
  @Json(name = "min_quantity")
  val minQuantity: Int?,

  @Json(name = "name")
  val name: String,

  @Json(name = "option_groups")
  val optionGroupIdentifiers: List<String>?,

  @Json(name = "price")
  val price: Int?,

  @Json(name = "min_item_display_price")
  val minItemDisplayPrice: Int?,

  @Json(name = "restrictions")
  val restrictions: List<Restrictions>?,

  @Json(name = "sub_menu_ids")
  val subMenuIds: List<String>?,

  @Json(name = "compare_at_price")
  val compareAtPrice: Int?,

  /**
   * If the item is available to be ordered (True)
   */
  val isAvailable: Boolean = true,
) {
  companion object {
    /**
     * Each field is set to zero, false, an empty string or an empty list instead of null, and
     * isAvailable keeps its default of true. Because the property is private, only code inside
     * MenuItemResponse can reach it.
     */
    private val EMPTY =
      MenuItemResponse(
        basePriceCents = 0,
        description = "",
        id = "",
        imageUrl = "",
        isQuantifiable = false,
        isTaxable = false,
        minQuantity = 0,
        name = "",
        optionGroupIdentifiers = listOf(),
        price = 0,
        minItemDisplayPrice = 0,
        restrictions = listOf(),
        subMenuIds = listOf(),
        compareAtPrice = 0
      )
  }
}
