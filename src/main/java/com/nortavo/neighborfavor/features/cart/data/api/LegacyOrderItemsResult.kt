/*
 * Holds a cart's legacy order items with their sub-menu id lists, warnings and transfer flag, and
 * only merchantId can be read from outside.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

/**
 * The internal constructor keeps creation inside this module.
 */
data class LegacyOrderItemsResult internal constructor(
    private val cartId: String,
    val merchantId: String,
    private val orderItems: List<LegacyOrderItemDto>,
    private val subMenuIdMap: Map<String, List<String>>,
    private val warnings: List<Warning>,
    private val isTransferred: Boolean,
)
