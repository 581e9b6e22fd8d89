/*
 * A MarketAnalytics implementation that records nothing: both methods ignore their warnings, so
 * calling them has no effect.
 */
package com.nortavo.neighborfavor.analytics

import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning

class DiscoverMarketAnalyticsImpl : MarketAnalytics {
    override fun reportClosedMarket(warnings: List<Warning>) {
    }

    override fun reportNoLocationsAvailable(warnings: List<Warning>) {
    }
}
