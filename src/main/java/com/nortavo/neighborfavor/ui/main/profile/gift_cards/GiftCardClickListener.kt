package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardDesign

/**
 * Callback the gift card list uses to hand on a tapped design.
 */
interface GiftCardClickListener {
    fun setCard(design: GiftCardDesign, isSelected: Boolean)
}
