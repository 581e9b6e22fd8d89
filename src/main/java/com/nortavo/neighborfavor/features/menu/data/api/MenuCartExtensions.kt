/*
 * Extension functions that move cart and analytics data out of MenuItem. One stamps current cart
 * quantities onto a list of items. The other builds a product-added analytics event from an item
 * plus context supplied by the caller.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId

/**
 * Returns new copies in the original order. Each item's quantity is overwritten with the value
 * looked up by its id in quantities, so the quantity an item held before is never kept. Example:
 * items A(quantity 5) and B become A and B, each with whatever getByIdOrZero returns for its id.
 */
fun List<MenuItem>.applyCartQuantity(quantities: ItemQuantities): List<MenuItem> = map {
    it.copy(quantity = quantities.getByIdOrZero(it.id))
}

/**
 * ageRestricted is true only when restrictions is non-null and non-empty. compareAtPrice and
 * quantity come from the item itself.
 */
fun MenuItem.toProductAddedEvent(
    menuElement: String,
    merchantId: String? = null,
    merchantName: String? = null,
    franchiseId: String? = null,
    menuId: String? = null,
    menuElementId: String? = null,
    menuElementTitle: String? = null,
    legacyElementId: AnalyticsElementId? = null,
    relativeRank: Int? = null,
    supportsItemNotes: Boolean = false,
    searchSessionId: String? = null,
    query: String? = null,
): ProductAddedAnalyticsEvent = ProductAddedAnalyticsEvent(
    menuItemId = id,
    menuItemName = name,
    productPrice = price,
    legacyElementId = legacyElementId,
    menuElementId = menuElementId,
    menuElementTitle = menuElementTitle,
    menuElement = menuElement,
    relativeRank = relativeRank,
    ageRestricted = !restrictions.isNullOrEmpty(),
    merchantId = merchantId,
    merchantName = merchantName,
    franchiseId = franchiseId,
    menuId = menuId,
    compareAtPrice = compareAtPrice,
    quantity = this.quantity,
    searchSessionId = searchSessionId,
    query = query,
    supportsItemNotes = supportsItemNotes,
)
