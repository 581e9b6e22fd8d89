/*
 * Declares a suspending use case that builds the promo picker cell state from the origin, the
 * promotions and the enabled flag. Because it is suspend, callers must invoke it from a coroutine.
 */
package com.nortavo.neighborfavor.features.promo.api

import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin

import kotlinx.collections.immutable.ImmutableList

interface ShowPromoPickerCellUseCase {
  suspend operator fun invoke(
    origin: PromoPickerOrigin,
    promotions: ImmutableList<Promotion>,
    isPromoPickerEnabled: Boolean
  ): PromoPickerCellState
}
