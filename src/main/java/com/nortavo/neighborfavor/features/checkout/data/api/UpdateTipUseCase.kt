/*
 * Declares a suspending call that applies a tip, which may be null, to a cart and returns the new
 * Estimate wrapped in Result.
 */
package com.nortavo.neighborfavor.features.checkout.data.api

import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.cart.data.api.Cart

interface UpdateTipUseCase {
    suspend operator fun invoke(tip: Tip?, cart: Cart): Result<Estimate>
}
