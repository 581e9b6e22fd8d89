/*
 * Fun interface for a use case that streams promo picker cell states for a merchant, optionally
 * for an original favor and cart context.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState

import kotlinx.coroutines.flow.Flow

internal fun interface ObservePromoPickerStateUseCase {
    operator fun invoke(
        merchantId: String,
        mmoOriginalFavorId: String?,
        cartContext: CartContext?,
    ): Flow<PromoPickerCellState>
}
