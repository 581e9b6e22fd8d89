/*
 * Creates the promo center's data-layer objects: a content card use case built from a Braze
 * instance and a feature flag manager, and an analytics service built around an analytics event
 * manager. The module keeps no fields, so each provider call returns a new instance.
 */
package com.nortavo.neighborfavor.features.promo.data.wiring

import com.braze.Braze
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoCenterAnalyticsService
import com.nortavo.neighborfavor.features.promo.data.impl.ContentCardUseCaseImpl
import com.nortavo.neighborfavor.features.promo.data.impl.PromoCenterAnalyticsServiceImpl
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager

class PromoCenterModule {

    /**
     * Named arguments tie the Braze instance to brazeInstance, so this call keeps the right
     * mapping even if the constructor's parameters are reordered.
     */
    fun provideContentCardUseCase(
        braze: Braze,
        featureFlagManager: FeatureFlagManager
    ): ContentCardUseCase {
        return ContentCardUseCaseImpl(
            brazeInstance = braze,
            featureFlagManager = featureFlagManager
        )
    }

    /**
     * Returns the implementation typed as the interface, so callers depend only on
     * PromoCenterAnalyticsService.
     */
    fun providePromoCenterAnalyticsService(
        analyticsEventManager: AnalyticsEventManager
    ): PromoCenterAnalyticsService {
        return PromoCenterAnalyticsServiceImpl(analyticsEventManager)
    }
}
