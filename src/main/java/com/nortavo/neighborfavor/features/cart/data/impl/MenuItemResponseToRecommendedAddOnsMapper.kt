/*
 * Turns an optional list of menu item responses into RecommendedAddOns, with a null list giving an
 * empty result. Each response becomes a MenuItemUiModel with quantity 0 and isCustom false, and
 * the items with an image URL are moved ahead of those without one.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns

class MenuItemResponseToRecommendedAddOnsMapper() {

    operator fun invoke(menuItemsRemote: List<MenuItemResponse>?): RecommendedAddOns {
        val menuItems = toDomain(menuItemsRemote)

        // sortedByDescending is stable, so items keep their original order within the image and
        // no-image groups.
        val sortedMenuItems = menuItems.sortedByImage()

        return RecommendedAddOns(items = sortedMenuItems)
    }

    private fun toDomain(menuItemsResponse: List<MenuItemResponse>?): List<MenuItemUiModel> {
        return menuItemsResponse?.map { menuItemResponse ->
            MenuItemUiModel(
                id = menuItemResponse.id,
                name = menuItemResponse.name,
                description = menuItemResponse.description,
                price = menuItemResponse.price,
                minItemDisplayPrice = menuItemResponse.minItemDisplayPrice,
                imageUrl = menuItemResponse.imageUrl,
                isAvailable = menuItemResponse.isAvailable,
                quantity = 0,
                hasOptions = !menuItemResponse.optionGroupIdentifiers.isNullOrEmpty(),
                isCustom = false,
                subMenuIds = menuItemResponse.subMenuIds.orEmpty(),
            )
        }.orEmpty()
    }

    // Items with an image come first
    private fun List<MenuItemUiModel>.sortedByImage() = sortedByDescending { it.imageUrl != null }
}
