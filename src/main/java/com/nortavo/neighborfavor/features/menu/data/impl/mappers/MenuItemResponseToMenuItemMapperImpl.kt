/*
 * Builds a domain MenuItem from a MenuItemResponse, copying most fields straight across. Two
 * values depend on the optional override response: the price comes from the item's entry in
 * itemOverrides when that entry has one, and GetItemAvailabilityUseCase decides availability.
 * Nullable id lists from the response become immutable lists, which are empty when absent.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.mappers

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class MenuItemResponseToMenuItemMapperImpl(
    private val getItemAvailabilityUseCase: GetItemAvailabilityUseCase,
) : MenuItemResponseToMenuItemMapper {
    override fun invoke(
        menuOverviewResponse: MenuOverviewResponse?,
        menuOverrideResponse: MenuOverrideResponse?,
        menuItemResponse: MenuItemResponse,
    ): MenuItem {
        val id = menuItemResponse.id
        val name = menuItemResponse.name
        val description = menuItemResponse.description
        // The override price wins whenever the item's override entry exists and its price is
        // non-null. For example, an override of 500 over a response price of 650 gives 500, while
        // a null override response falls back to 650.
        val price = menuOverrideResponse?.itemOverrides?.get(menuItemResponse.id)?.price
            ?: menuItemResponse.price
        val minItemDisplayPrice = menuItemResponse.minItemDisplayPrice
        val imageUrl = menuItemResponse.imageUrl
        val subMenuIdentifiers = menuItemResponse.subMenuIds
        // The use case gets the raw sub-menu ids, with null turned into an empty list, so it
        // always receives a list.
        val isItemAvailable = getItemAvailabilityUseCase(
            menuOverrideResponse = menuOverrideResponse,
            menuItemId = id,
            itemSubMenuIds = subMenuIdentifiers ?: emptyList(),
        )
        val basePrice = menuItemResponse.basePriceCents
        val isQuantifiable = menuItemResponse.isQuantifiable
        val isTaxable = menuItemResponse.isTaxable
        val minQuantity = menuItemResponse.minQuantity
        // Null lists from the response map to empty persistent lists, so MenuItem never holds null
        // for these three list fields.
        val optionGroupIdentifiers =
            menuItemResponse.optionGroupIdentifiers?.toImmutableList() ?: persistentListOf()
        val restrictions =
            menuItemResponse.restrictions?.toImmutableList() ?: persistentListOf()
        val subMenuIdentifiersPersistent = subMenuIdentifiers?.toImmutableList() ?: persistentListOf()

        val compareAtPrice = menuItemResponse.compareAtPrice

        return MenuItem(
            id = id,
            name = name,
            description = description,
            basePriceCents = basePrice,
            imageUrl = imageUrl,
            isQuantifiable = isQuantifiable,
            isTaxable = isTaxable,
            minQuantity = minQuantity,
            optionGroupIdentifiers = optionGroupIdentifiers,
            price = price,
            minItemDisplayPrice = minItemDisplayPrice,
            restrictions = restrictions,
            isAvailable = isItemAvailable,
            subMenuIds = subMenuIdentifiersPersistent,
            compareAtPrice = compareAtPrice,
        )
    }
}
