/*
 * Loads the produce item limit config from an async feature flag, decoded as a
 * ProduceItemLimitConfig object, and keeps it in memory. The first invoke suspends on the flag
 * manager. Later calls on the same instance return the stored value without asking again, so a new
 * instance is needed to see flag changes.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.nortavo.neighborfavor.features.cart.data.api.CacheFeatureFlags
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig

class GetProduceItemLimitConfigUseCaseImpl(
    private val featureFlagManager: AsyncFeatureFlagManager,
) : GetProduceItemLimitConfigUseCase {
    private var cachedConfig: ProduceItemLimitConfig? = null

    override suspend operator fun invoke(): ProduceItemLimitConfig {
        cachedConfig?.let { return it }
        return featureFlagManager.objectFlag(
            CacheFeatureFlags.ProduceItemLimitFeatureFlag,
            ProduceItemLimitConfig::class.java
        ).also { cachedConfig = it }
    }
}
