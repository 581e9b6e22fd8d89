/*
 * Builds a MenuSection from its response by looking up each item id the section lists in the
 * overview's menuItems and converting each match with the injected
 * MenuItemResponseToMenuItemMapper.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.mappers

import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSectionResponse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class MenuSectionResponseToMenuSectionMapper(
    private val menuItemMapper: MenuItemResponseToMenuItemMapper,
) : (MenuOverviewResponse, MenuOverrideResponse, MenuSectionResponse) -> MenuSection {
    override fun invoke(
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
        menuSectionResponse: MenuSectionResponse,
    ): MenuSection {
        return MenuSection(
            id = menuSectionResponse.id,
            name = menuSectionResponse.name,
            announcement = menuSectionResponse.announcements?.toImmutableList() ?: persistentListOf(),
            items = menuSectionResponse.menuItemIdentifiers.mapNotNull { menuItemId ->
                val menuItem = menuOverviewResponse.menuItems.find { it.id == menuItemId }
                    ?: return@mapNotNull null
                // Both responses are passed on so the item mapper can apply the override price and
                // work out availability.
                menuItemMapper(menuOverviewResponse, menuOverrideResponse, menuItem)
            }.toImmutableList(),
            imageUrl = menuSectionResponse.imageUrl,
        )
    }
}
