/*
 * Holds the chosen tip pill and an optional custom integer tip amount; both default to null.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI

data class CheckoutTipState(
    val selectedTip: PillUI? = null,
    val customTipAmount: Int? = null,
)
