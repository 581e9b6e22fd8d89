/*
 * Declares a suspendable conversion, called like a function, from an Estimate and an optional
 * promo selection into EstimateState.Data.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.features.cart.data.api.PromoSelectedState

interface EstimateStateMapper {

    suspend operator fun invoke(
        estimate: Estimate,
        promoSelectedState: PromoSelectedState?
    ): EstimateState.Data
}
