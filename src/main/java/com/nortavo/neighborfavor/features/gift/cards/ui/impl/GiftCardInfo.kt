/*
 * Holds the user's design and amount choices. Both default to null, meaning nothing has been
 * chosen yet.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardAmount
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign

internal data class GiftCardInfo(
    val design: GiftCardDesign? = null,
    val currentAmt: GiftCardAmount? = null,
)
