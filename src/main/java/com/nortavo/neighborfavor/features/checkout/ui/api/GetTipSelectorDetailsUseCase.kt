/*
 * Functional contract mapping checkout tip state and optional tipping content to tip selector
 * details, which may be null.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.tip.api.TippingContent
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails

fun interface GetTipSelectorDetailsUseCase {

    operator fun invoke(
        checkoutTipState: CheckoutTipState,
        tippingContent: TippingContent?
    ): TipSelectorDetails?
}
