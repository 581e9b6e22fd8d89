/*
 * Counts the cart's size using the produce stackable-ID list, optionally including an entry about
 * to be added. Each existing entry is counted by entryCount. A stackable new entry whose ID
 * matches an existing standard entry is treated as merged and adds nothing; otherwise
 * newEntryCount adds 1 or its quantity.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase

class GetCartSizeUseCaseImpl(
	private val getProduceItemLimitConfigUseCase: GetProduceItemLimitConfigUseCase,
) : GetCartSizeUseCase {
	override suspend fun invoke(
		cartEntries: List<Cart.CartEntry>,
		newEntry: GetCartSizeUseCase.NewEntryParam?,
	): Int {
		val produceItemLimitConfig = getProduceItemLimitConfigUseCase.invoke()
		val stackable = produceItemLimitConfig.stackableItemIds

		val isNewEntryStackable = isStackable(newEntry?.newEntryId, stackable)
		var mergedNewEntry = false
		var count = 0

		// Example: stackable is ["a"], the cart holds standard "a" with quantity 3 and standard
		// "b" with quantity 2, and the new entry is "a" with quantity 4. The loop counts 1 + 2 and
		// finds a match, so the total is 3.
		for (entry in cartEntries) {
			if (isNewEntryStackable && matchesNewEntry(entry, newEntry?.newEntryId)) {
				mergedNewEntry = true
			}
			count += entryCount(entry, stackable)
		}

		return count + newEntryCount(newEntry, isNewEntryStackable, mergedNewEntry)
	}

	private fun entryCount(
		entry: Cart.CartEntry,
		stackable: List<String>,
	): Int = when (entry) {
		is Cart.CartEntry.Standard -> {
			if (stackable.contains(entry.item.id)) {
				1
			} else {
				entry.quantity
			}
		}

		is Cart.CartEntry.Custom -> {
			1
		}
	}

	private fun matchesNewEntry(
		entry: Cart.CartEntry,
		newEntryId: String?,
	): Boolean {
		return entry is Cart.CartEntry.Standard && (entry.item.id == newEntryId)
	}

	private fun isStackable(
		itemId: String?,
		stackable: List<String>,
	): Boolean {
		// Unlike entryCount, this check never treats a null or empty ID as stackable.
		return !itemId.isNullOrEmpty() && stackable.contains(itemId)
	}

	private fun newEntryCount(
		newEntry: GetCartSizeUseCase.NewEntryParam?,
		isNewEntryStackable: Boolean,
		mergedNewEntry: Boolean,
	): Int {
		val shouldAddNewEntry = !mergedNewEntry && newEntry != null
		return if (shouldAddNewEntry) {
			if (isNewEntryStackable) {
				1
			} else {
				newEntry.newEntryQuantity
			}
		} else {
			0
		}
	}
}
