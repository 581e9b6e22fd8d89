/*
 * Names the loyalty landing's possible next actions: nothing, finish with a result, or open a
 * deferred intent.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface LoyaltyActionState {
    data object None : LoyaltyActionState
    data object FinishActivityForResult : LoyaltyActionState
    data class Destination(val intent: DeferredIntent) : LoyaltyActionState
}
