/*
 * Pairs a menu's integer id with its optional announcements and its sub-menus.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse

data class MenuOverview(
    val id: Int,
    val announcements: List<MenuAnnouncementResponse>?,
    val subMenus: List<SubMenu>,
) {
    companion object {
        /**
         * Placeholder with id zero and no announcements or sub-menus.
         */
        private val EMPTY: MenuOverview = MenuOverview(
            id = 0,
            announcements = listOf(),
            subMenus = listOf(),
        )
    }
}
