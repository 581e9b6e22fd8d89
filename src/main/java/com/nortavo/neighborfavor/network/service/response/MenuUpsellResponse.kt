/*
 * Upsell reply pairing a menu_version number with an optional menu_items list.
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName

data class MenuUpsellResponse(
        @SerializedName("menu_version") val menuVersion: Int,
        @SerializedName("menu_items") val menuItemList: List<MenuUpsellItem>?
)
