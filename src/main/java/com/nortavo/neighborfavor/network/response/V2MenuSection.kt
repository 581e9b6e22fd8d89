/*
 * Holds one menu section, with its announcements and items, read from JSON by Gson.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key menu_items fills menuItems, while the other keys match the property names.
 */
data class V2MenuSection(
        val id: String,
        val name: String,
        val announcements: List<MenuAnnouncement>,
        @SerializedName("menu_items") val menuItems: List<V2MenuItem>
)
