/*
 * Turns an async cart id into a flow of cart item rows. A known id streams the cart together with
 * its quick-add state and maps each pair to loading, error or a list of rows. A refresh epoch is
 * kept per cart so each new epoch forces one cart refresh. Rows match mapped UI models to cart
 * entries by position, falling back to id.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.util.asyncModelFold
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class BuildCartItemRowsUseCase(
	private val getCartStream: GetCartStreamUseCase,
	private val cartEntryToMenuItem: CartEntryToMenuItemUiModelMapper
) {
	/**
	 * Last refresh epoch served per cart. All calls on this instance share it, so a repeated epoch
	 * reuses the cart without a forced refresh.
	 */
	private val servedEpochByCart = ConcurrentHashMap<CartId, Int>()

	operator fun invoke(
		cartId: AsyncModel<CartId>,
		quickAddManager: QuickAddManager,
		refreshEpoch: Int
	): Flow<AsyncModel<ImmutableList<CartItemRow>>> =
		when (cartId) {
			// Id states other than success emit one matching model and never open the cart stream.
			AsyncModel.Idle -> flowOf(AsyncModel.Idle)
			is AsyncModel.Loading -> flowOf(AsyncModel.Loading(null))
			is AsyncModel.Error -> flowOf(AsyncModel.Error(null, cartId.cause))
			is AsyncModel.Success -> cartItemRows(cartId.data.value, quickAddManager, refreshEpoch)
		}.asyncModelFold()

	private fun cartItemRows(
		cartIdValue: String,
		quickAddManager: QuickAddManager,
		refreshEpoch: Int
	): Flow<AsyncModel<ImmutableList<CartItemRow>>> {
		// Force a cart refresh only the first time a given epoch is served for this cart;
		// a cart never served before counts as epoch 0.
		val isFirstForEpoch = servedEpochByCart.getOrDefault(CartId(cartIdValue), 0) != refreshEpoch
		// Example: a new cart with epoch 1 reads the default 0, so it refreshes and stores 1, and
		// a later call with 1 does not refresh. Epoch 0 on a new cart never forces a refresh.
		if (isFirstForEpoch) servedEpochByCart[CartId(cartIdValue)] = refreshEpoch
		val cartKey = CartId(cartIdValue).asCartKey()
		val cartFlow = getCartStream(cartKey, forceRefresh = isFirstForEpoch)
		// Emits again whenever either the cart or its quick-add state changes.
		return combine(cartFlow, quickAddManager.getState(cartKey)) { cartState, quickAddState ->
			toItemsModel(cartState, quickAddState)
		}
	}

	private suspend fun toItemsModel(
		cartState: CartState,
		quickAddState: QuickAddState
	): AsyncModel<ImmutableList<CartItemRow>> {
		// Quick-add loading takes precedence over a cart error, so a cart Error with quick-add
		// Loading yields Loading. Success needs both a successful cart and active quick-add.
		return when {
			quickAddState is QuickAddState.Loading -> AsyncModel.Loading(null)
			cartState is CartState.Error -> AsyncModel.Error(null, cartState.cause)
			quickAddState is QuickAddState.Error -> AsyncModel.Error(null, quickAddState.cause)
			cartState !is CartState.Success || quickAddState !is QuickAddState.Active -> AsyncModel.Loading(null)
			else -> AsyncModel.Success(buildCartItemRows(cartState.cart.entries, quickAddState.itemQuantities))
		}
	}

	private suspend fun buildCartItemRows(
		cartEntries: List<Cart.CartEntry>,
		itemQuantities: ItemQuantities
	): ImmutableList<CartItemRow> {
		val byId = cartEntries.associateBy { it.id }
		val mappedUiModels = cartEntryToMenuItem(cartEntries, itemQuantities)
		// Pairs outputs with entries by position. Zip stops at the shorter sequence, so extra
		// items on either side are dropped.
		return mappedUiModels.asSequence()
			.zip(cartEntries.asSequence())
			.map { (uiModel, mapperEntry) ->
				val cartEntry = if (uiModel.id == mapperEntry.id) {
					mapperEntry
				} else {
					Madera.w(LOG_TAG, "Mapper output order didn't match cart entries; falling back to id lookup for uiModel.id=${uiModel.id}")
					// An id that is absent from the cart yields null, which gives a row with no
					// payload.
					byId[uiModel.id]
				}
				// Only standard entries produce a payload; any other entry type leaves it null.
				CartItemRow(uiModel, (cartEntry as? Cart.CartEntry.Standard)?.let { AddCartEntryPayload.Standard.Item.from(it) })
			}.toImmutableList()
	}

	private companion object {
		private const val LOG_TAG = "BuildCartItemRowsUseCase"
	}
}
