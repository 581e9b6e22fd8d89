/*
 * Supplies deferred intents for the promotions, profile and saved-address screens, the last
 * optionally requiring a selection.
 */
package com.nortavo.neighborfavor.features.home.toolbar.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface NavigationProvider {
    val promotionsIntent: DeferredIntent
    fun getSavedAddressIntent(requireSelection: Boolean = false): DeferredIntent
    val profileIntent: DeferredIntent
}
