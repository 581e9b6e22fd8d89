/*
 * Contract for reporting market warnings; each implementation decides how, or whether, a list is
 * recorded.
 */
package com.nortavo.neighborfavor.analytics

import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning

interface MarketAnalytics {

    fun reportClosedMarket(warnings: List<Warning>)

    fun reportNoLocationsAvailable(warnings: List<Warning>)
}
