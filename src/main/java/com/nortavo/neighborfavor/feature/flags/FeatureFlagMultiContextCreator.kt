/*
 * Builds the set of feature-flag targeting contexts from an optional customer id and market id,
 * and logs the resulting set at verbose level.
 */
package com.nortavo.neighborfavor.feature.flags

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.MarketContext
import com.brivodor.delivery.shared.infra.feature.flag.api.UserContext
import com.brivodor.delivery.shared.tools.log.Madera

class FeatureFlagMultiContextCreator {

    operator fun invoke(customerId: String? = null, marketId: String? = null): Set<FeatureFlagContext> = buildSet {
        // Null or blank ids are skipped, so a call with no arguments yields an empty set and one
        // id yields a single context.
        if (!marketId.isNullOrBlank()) add(MarketContext(marketId))
        if (!customerId.isNullOrBlank()) add(UserContext(customerId))
    }.also { Madera.v(TAG, "invoke: $it") }

    companion object {
        private const val TAG = "FeatureFlagMultiContextCreator"
    }
}
