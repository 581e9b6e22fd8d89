/*
 * Looks up an option group id in the overview response and turns it into an OptionGroup, then
 * turns each of the group's option ids into an OptionItem through optionItemMapper. Missing limits
 * fall back to open bounds of 0 and Int.MAX_VALUE, and missing lists become empty ones. The
 * override response is used only for each option's availability.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.mappers

import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OptionGroup
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OptionItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class OptionGroupResponseToOptionGroupMapperImpl : OptionGroupResponseToOptionGroupMapper {
    override fun invoke(
        menuOverviewResponse: MenuOverviewResponse?,
        menuOverrideResponse: MenuOverrideResponse?,
        optionGroupId: String,
    ): OptionGroup? {
        // A null overview, null optionGroups, an unknown id or a group without a name all make the
        // result null.
        val optionGroupResponse =
            menuOverviewResponse?.optionGroups?.find { it.id == optionGroupId } ?: return null
        val optionGroupName = optionGroupResponse.name ?: return null

        return OptionGroup(
            id = optionGroupResponse.id,
            name = optionGroupName,
            defaultSelected = optionGroupResponse.defaultSelected?.toImmutableList()
                ?: persistentListOf(),
            maxAggregateQuantity = optionGroupResponse.maxAggregateQuantity
                ?: Int.MAX_VALUE,
            minAggregateQuantity = optionGroupResponse.minAggregateQuantity
                ?: 0,
            options = optionGroupResponse.options
                ?.mapNotNull {
                    optionItemMapper(menuOverviewResponse, menuOverrideResponse, it)
                }
                ?.toImmutableList() ?: persistentListOf(),
            maxSelectable = optionGroupResponse.maxSelectable ?: Int.MAX_VALUE,
            minSelectable = optionGroupResponse.minSelectable ?: 0,
            requiredDescription = optionGroupResponse.requiredDescription,
        )
    }

    /**
     * Looks the id up in optionItems and returns null when the overview, the list or the match is
     * missing.
     */
    private fun optionItemMapper(
        menuOverviewResponse: MenuOverviewResponse?,
        menuOverrideResponse: MenuOverrideResponse?,
        optionItemId: String,
    ): OptionItem? {
        val optionItem =
            menuOverviewResponse?.optionItems?.find { it.id == optionItemId } ?: return null

        // Missing optional fields get defaults: imageUrl becomes an empty string, isQuantifiable
        // false, minQuantity 1 and maxQuantity Int.MAX_VALUE. Availability is read from
        // itemOverrides by the option's id and is true when there is no entry or no value. The
        // price is copied from the option as it is.
        return OptionItem(
            id = optionItem.id,
            name = optionItem.name,
            description = optionItem.description,
            basePrice = optionItem.basePrice,
            imageUrl = optionItem.imageUrl ?: "",
            isQuantifiable = optionItem.isQuantifiable ?: false,
            isTaxable = optionItem.isTaxable,
            minQuantity = optionItem.minQuantity ?: 1,
            maxQuantity = optionItem.maxQuantity ?: Int.MAX_VALUE,
            optionGroupIdentifiers = optionItem.optionGroupIdentifiers ?: emptyList(),
            price = optionItem.price,
            restrictions = optionItem.restrictions ?: emptyList(),
            isAvailable = menuOverrideResponse?.itemOverrides?.get(optionItemId)?.availability
                ?: true,
        )
    }
}
