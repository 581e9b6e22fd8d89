package com.nortavo.neighborfavor.features.promo.api

import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

/**
 * Opens the promo center; the bundle's values become the screen's extras.
 */
interface PromoCenterNavigation {
    fun getPromoCenterDeferredIntent(bundle: Bundle? = null): DeferredIntent
}
