/*
 * Builds the cart screen's CartUiState from a Cart, its properties, quick-add quantities and promo
 * data. invoke gathers item-count inputs and asks the count and produce-limit use cases for
 * figures. It then resolves which promotion is selected and maps entries to menu items. Finally it
 * passes the count to the label builder and the resolved promo id to the private picker-cell
 * resolver.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.data.promo.api.FeatureFlags
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps [Cart] state (items, counts, promo, punch card) to [CartUiState].
 */
class CartUiStateMapper(
    private val calculateCartItemCount: GetCartItemCountUseCase,
    private val getOrderItemsLabel: GetOrderItemsLabelUseCase,
    private val showPromoPickerUseCase: ShowPromoPickerCellUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val getProduceItemLimitConfigUseCase: GetProduceItemLimitConfigUseCase,
    private val resolvePromoSelectionUseCase: ResolvePromoSelectionUseCase,
    private val cartEntryToMenuItem: CartEntryToMenuItemUiModelMapper,
) {
    suspend operator fun invoke(
        promotions: ImmutableList<Promotion>,
        cart: Cart,
        cartProperties: CartProperties,
        itemQuantities: ItemQuantities,
        showPunchCard: Boolean,
        isRecurringOrder: Boolean,
        punchCardTitle: String,
        punchCardSubtitle: String,
    ): CartUiState {
        // Custom entries have no product id, so each is sent with itemId null and quantity 1,
        // while quick-add quantities are sent as they are. Example: quantities of 3 and 2 plus one
        // custom entry give three params: (id, 3), (id, 2) and (null, 1).
        val cartItemCountParams = buildList {
            itemQuantities.quantities.forEach { (product, quantity) ->
                add(GetCartItemCountUseCase.Param(itemId = product.id, quantity = quantity))
            }
            // Each custom order logically is treated as 1 item towards the cart max size.
            cart.entries.filterIsInstance<Cart.CartEntry.Custom>().forEach {
                add(GetCartItemCountUseCase.Param(itemId = null, quantity = 1))
            }
        }

        // This one count feeds both the state's totalItemCount and the order items label, so the
        // two cannot disagree.
        val totalItemCount = calculateCartItemCount(cartItemCountParams)
        // Only smallProduceLimit is read from this config, and it is used as the label's small
        // item factor.
        val produceItemLimitConfig = getProduceItemLimitConfigUseCase()

        // When the cart has no promoSelectedState, both of these ids reach the resolver as null.
        val previousPromoId = cartProperties.promoSelectedState?.selectedPromotionId
        val defaultPromoId = cartProperties.promoSelectedState?.defaultPromotionId
        // The resolved id is used twice below, for the picker cell's selected flags and for
        // selectedPromotionId, so both reflect the same choice.
        val existingPromoId = resolvePromoSelectionUseCase(
            selectedPromotionId = previousPromoId,
            defaultPromotionId = defaultPromoId,
            promotions = promotions,
            origin = PromoPickerOrigin.CART,
        )

        val items = cartEntryToMenuItem(
            cartEntries = cart.entries,
            itemQuantities = itemQuantities,
        )

        return CartUiState(
            cartItems = items,
            totalItemCount = totalItemCount,
            maxCartSize = cartProperties.maxCartSize,
            orderItemsLabel = getOrderItemsLabel(
                totalItemCount = totalItemCount,
                maxCartSize = cartProperties.maxCartSize,
                smallItemFactor = produceItemLimitConfig.smallProduceLimit,
            ),
            promoPickerCellState = resolvePromoPickerCellState(
                selectedPromoId = existingPromoId,
                promotions = promotions,
                isRecurringOrder = isRecurringOrder,
            ),
            selectedPromotionId = existingPromoId,
            showPunchCard = showPunchCard,
            punchCardTitle = punchCardTitle,
            punchCardSubtitle = punchCardSubtitle,
        )
    }

    /**
     * Recurring orders return Disabled before the feature flag or the picker use case is
     * consulted. Otherwise each promotion is copied with selected set only where its id equals
     * selectedPromoId, so an id that matches no promotion leaves none selected. The picker flag is
     * read with false as its default value.
     */
    private suspend fun resolvePromoPickerCellState(
        selectedPromoId: String?,
        promotions: ImmutableList<Promotion>,
        isRecurringOrder: Boolean,
    ): PromoPickerCellState {
        if (isRecurringOrder) return PromoPickerCellState.Disabled
        return showPromoPickerUseCase(
            origin = PromoPickerOrigin.CART,
            promotions = promotions
                .map { it.copy(selected = it.id == selectedPromoId) }
                .toImmutableList(),
            isPromoPickerEnabled = featureFlagManager.booleanFlag(
                FeatureFlags.PromoPickerCartFlag,
                defaultValue = false,
            ),
        )
    }
}
