/*
 * Holds the UI state for editing a menu item before it goes to the cart. The item fields in the
 * class body are read from itemResponse and fall back to defaults until an item has loaded.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * buttonText and loadingEvent have no defaults, so every construction must supply them; quantity
 * starts at 1.
 */
data class ItemModificationState(
    val itemResponse: MenuItemResponse? = null,
    val menuOverview: MenuOverviewResponse? = null,
    val menuOverride: MenuOverrideResponse? = null,
    val quantity: Int = 1,
    val modificationComponents: ImmutableList<ModificationComponent> = persistentListOf(),
    val modificationWarning: ItemModificationWarning? = null,
    val buttonText: StringModel,
    val isEditing: Boolean = false,
    val isCustom: Boolean = false,
    val customItemDescription: String = "",
    val supportsItemNotes: Boolean = false,
    val itemInstructions: String = "",
    val loadingEvent: LoadingEvent,
    val maxItemQuantity: Int? = null
) {
    /**
     * Body properties are computed from itemResponse at construction and are not copy or equals
     * parameters; copy still recomputes them from the new itemResponse.
     */
    val itemName = itemResponse?.name
    val itemDescriptionText = itemResponse?.description.orEmpty()
    val itemImageUrl = itemResponse?.imageUrl
    /**
     * With no item loaded, the quantity counts as adjustable.
     */
    val isQuantifiable = itemResponse?.isQuantifiable ?: true
    val itemPrice = itemResponse?.price
    val itemCompareAtPrice = itemResponse?.compareAtPrice
}
