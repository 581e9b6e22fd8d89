/*
 * Hands back the deferred intent that CweNavigation builds for a given favor id, so callers need
 * only the favor id.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.navigation

import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

internal class ExternalNavigationHelper(
    private val cweNavigation: CweNavigation
) {

    fun getCweIntent(favorId: String): DeferredIntent {
        return cweNavigation.getCweDeferredIntent(favorId)
    }
}
