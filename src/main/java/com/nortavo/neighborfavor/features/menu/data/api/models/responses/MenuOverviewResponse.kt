/*
 * Holds one menu overview read from JSON. It has a numeric id, three lists that may be absent or
 * null (announcements, option groups, option items), and two required lists of menu items and
 * sub-menus.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nullable list properties let the JSON omit or null those keys, while the non-null ones must
 * be supplied.
 */
@JsonClass(generateAdapter = true)
data class MenuOverviewResponse(
	@Json(name = "id") val id: Int,
	@Json(name = "announcements") val announcements: List<MenuAnnouncementResponse>?,
	@Json(name = "option_groups") val optionGroups: List<OptionGroupResponse>?,
	@Json(name = "option_items") val optionItems: List<OptionItemResponse>?,
	@Json(name = "menu_items") val menuItems: List<MenuItemResponse>,
	@Json(name = "sub_menus") val subMenus: List<SubMenuResponse>
) {
	companion object {
		private val EMPTY = MenuOverviewResponse(
			0,
			emptyList(),
			emptyList(),
			emptyList(),
			emptyList(),
			emptyList()
		)
	}
}
