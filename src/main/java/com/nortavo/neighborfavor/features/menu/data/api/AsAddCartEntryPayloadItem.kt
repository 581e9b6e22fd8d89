package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem

/**
 * A missing price becomes 0. Quantity stays null, and sub-items always start empty.
 */
fun MenuItem.asAddCartEntryPayloadItem() = AddCartEntryPayload.Standard.Item(
    id = id,
    name = name,
    description = description,
    price = price ?: 0,
    subItems = emptyList(),
    subMenuIds = subMenuIds.toList(),
    quantity = null,
    imageUrl = imageUrl,
)
