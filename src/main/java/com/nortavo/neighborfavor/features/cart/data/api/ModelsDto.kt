/*
 * Items in stackableItemIds may grow only while quantity is under smallProduceLimit, and other
 * items always may.
 */
package com.nortavo.neighborfavor.features.cart.data.api

public fun ProduceItemLimitConfig.canIncrementItem(itemId: String, quantity: Int): Boolean {
	val isLimitedByProduceLimit = itemId in stackableItemIds
	if (!isLimitedByProduceLimit) return true
	return quantity < smallProduceLimit
}
