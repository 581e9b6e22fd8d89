package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem

/**
 * A missing price becomes 0. Instructions stay null, and options always start empty.
 */
fun MenuItem.asAddCartEntryPayloadItem() = AddCartEntryPayload.Standard.Item(
    id = id,
    name = name,
    description = description,
    price = price ?: 0,
    options = emptyList(),
    subMenuIds = subMenuIds.toList(),
    instructions = null,
    imageUrl = imageUrl,
)
