/*
 * Builds a deferred intent that opens GiftCardActivity. It passes the caller's bundle as extras,
 * or an empty bundle when that bundle is null, so the extras are never null.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import android.os.Bundle
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class GiftCardNavigationImpl : GiftCardNavigation {
    override fun getGiftCardDeferredIntent(bundle: Bundle?): DeferredIntent.Builder {
        return DeferredIntent.Builder(
            target = GiftCardActivity::class.java,
            extras = bundle ?: Bundle(),
        )
    }
}
