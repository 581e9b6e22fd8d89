/*
 * Hands out the two LaunchDarklyFlags objects through functions typed as FeatureFlag, so callers
 * see only that interface.
 */
package com.nortavo.neighborfavor.model

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag

object FeatureFlagsWiring {

    fun providesRestrictAccessToCustomOrdersFlag(): FeatureFlag {
        return LaunchDarklyFlags.RestrictAccessToCustomOrdersFlag
    }

    fun providesMerchantRatingsFlag(): FeatureFlag {
        return LaunchDarklyFlags.MerchantRatingsFlag
    }
}
