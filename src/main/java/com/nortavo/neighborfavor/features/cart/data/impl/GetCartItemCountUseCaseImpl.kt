package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig

/**
 * Calculate number of items in a cart. If an item is stackable (based on the list in
 * [ProduceItemLimitConfig]), the item contributes 1 to the total irrespective of the quantity.
 *  Non - stackable items contribute their quantity.
 *  */

class GetCartItemCountUseCaseImpl(
	private val getProduceItemCountUseCase: GetProduceItemLimitConfigUseCase,
) : GetCartItemCountUseCase {

	override suspend fun invoke(items: List<GetCartItemCountUseCase.Param>): Int {
		// The config is read once per call and applies to every item.
		val produceItemLimitConfig = getProduceItemCountUseCase.invoke()
		var itemCount = 0
		// For example, a stackable item with quantity 3 plus a non-stackable item with quantity 2
		// counts as 3. An empty list gives 0.
		for (item in items) {
			itemCount += if (isStackable(item.itemId, produceItemLimitConfig)) {
				1
			} else {
				item.quantity
			}
		}
		return itemCount
	}

	/**
	 * An item with a null id is never stackable, so it counts its full quantity.
	 */
	private fun isStackable(
		itemId: String?,
		produceItemLimitConfig: ProduceItemLimitConfig,
	) =
		itemId != null && produceItemLimitConfig.stackableItemIds.contains(itemId)
}
