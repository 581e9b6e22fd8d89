package com.nortavo.neighborfavor.features.gift.cards.ui.api

import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

/**
 * Opens the gift card screen; the bundle becomes its extras.
 */
interface GiftCardNavigation {
    fun getGiftCardDeferredIntent(bundle: Bundle? = null): DeferredIntent.Builder
}
