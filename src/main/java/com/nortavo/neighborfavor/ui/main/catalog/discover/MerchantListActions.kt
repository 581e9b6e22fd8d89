/*
 * Actions the merchant list emits; Intent carries a deferred intent for the screen to handle.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface MerchantListActions {

    data class Intent(val deferredIntent: DeferredIntent) : MerchantListActions
}
