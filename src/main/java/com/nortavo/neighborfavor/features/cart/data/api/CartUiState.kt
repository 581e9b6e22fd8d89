/*
 * Describes what the cart screen shows: the item rows, the cart size cap, an optional label about
 * item counts, promo picker state with the chosen promotion, and whether the punch card appears
 * with its optional title and subtitle.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState

data class CartUiState(
    val cartItems: List<MenuItemUiModel>,
    private val totalItemCount: Int,
    val maxCartSize: Int,
    val orderItemsLabel: OrderItemsLabel?,
    val promoPickerCellState: PromoPickerCellState,
    val selectedPromotionId: String?,
    val showPunchCard: Boolean,
    val punchCardTitle: String? = null,
    val punchCardSubtitle: String? = null
) {
    /**
     * Every label variant carries display text, but only SmallItem also carries a numeric limit,
     * so code that reads that limit must match the SmallItem case first.
     */
    sealed interface OrderItemsLabel {
        val text: StringModel

        data class ItemLimit(override val text: StringModel) : OrderItemsLabel

        data class TooManyItems(override val text: StringModel) : OrderItemsLabel

        data class SmallItem(
            override val text: StringModel,
            val smallItemLimit: Int
        ) : OrderItemsLabel

        data class NoItemLimit(override val text: StringModel) : OrderItemsLabel
    }
}
