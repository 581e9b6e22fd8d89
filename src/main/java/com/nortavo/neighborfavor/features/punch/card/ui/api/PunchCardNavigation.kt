package com.nortavo.neighborfavor.features.punch.card.ui.api

import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

/**
 * Opens the punch card screen; the bundle becomes its extras.
 */
interface PunchCardNavigation {
    fun getPunchCardDeferredIntent(bundle: Bundle? = null): DeferredIntent
}
