/*
 * Holds an optional DeferredIntent destination, which is null when none is set.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

data class LoyaltySubscriptionAction(
    val destination: DeferredIntent? = null,
)
