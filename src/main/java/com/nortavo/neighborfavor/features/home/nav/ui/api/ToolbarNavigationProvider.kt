/*
 * Supplies deferred intents for toolbar destinations: saved addresses (optionally requiring a
 * selection), profile and promotions.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface ToolbarNavigationProvider {
    fun getSavedAddressIntent(requireSelection: Boolean): DeferredIntent

    val profileIntent: DeferredIntent

    val promotionsIntent: DeferredIntent
}
