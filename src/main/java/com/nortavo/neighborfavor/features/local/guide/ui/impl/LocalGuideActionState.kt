/*
 * Outcomes of guide screen actions: either navigate to a merchant with a prepared intent, or
 * report that navigation failed.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface LocalGuideActionState {

    data class NavigateToMerchant(val deferredIntent: DeferredIntent) : LocalGuideActionState

    data object NavigationError : LocalGuideActionState

}
