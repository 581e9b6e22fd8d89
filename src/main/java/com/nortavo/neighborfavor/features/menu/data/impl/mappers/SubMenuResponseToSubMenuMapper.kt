/*
 * Builds a domain SubMenu for one sub menu id from the menu overview and override responses, and
 * returns null when the overview has no sub menu with that id. The injected section mapper
 * converts each section and receives both full responses. Availability and the time window come
 * from the override entry keyed by the same id.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.mappers

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import kotlinx.collections.immutable.toImmutableList

class SubMenuResponseToSubMenuMapper(
    private val menuSectionResponseToMenuSectionMapper: MenuSectionResponseToMenuSectionMapper,
) : (MenuOverviewResponse, MenuOverrideResponse, String) -> SubMenu? {
    override fun invoke(
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
        subMenuId: String
    ): SubMenu? {
        // Looked up before the null check. A missing map or key leaves the sub menu available with
        // null start and end times.
        val menuAvailability = menuOverrideResponse.menuAvailabilities?.get(subMenuId)

        // If several sub menus share the id, the first match is used.
        val subMenu = menuOverviewResponse.subMenus.firstOrNull { it.id == subMenuId }

        if (subMenu == null) {
            return null
        }

        return SubMenu(
            id = subMenu.id,
            name = subMenu.name,
            sections = subMenu.sections.map {
                menuSectionResponseToMenuSectionMapper.invoke(
                    menuOverviewResponse,
                    menuOverrideResponse,
                    it
                )
            }.toImmutableList(),
            // A sub menu without availability data counts as available
            isAvailable = menuAvailability?.isCurrentlyAvailable ?: true,
            startTime = menuAvailability?.availabilityWindow?.startTime,
            endTime = menuAvailability?.availabilityWindow?.endTime
        )
    }
}
