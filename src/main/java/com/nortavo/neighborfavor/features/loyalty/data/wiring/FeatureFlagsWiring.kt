/*
 * Supplies three loyalty feature flags as FeatureFlag values, one provider function per flag. Each
 * call returns the same object held in FeatureFlags, so every caller of a given provider shares
 * one flag instance.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.nortavo.neighborfavor.features.loyalty.data.api.FeatureFlags

object FeatureFlagsWiring {

    fun providesGoldPromoCodesFlag(): FeatureFlag {
        return FeatureFlags.GoldPromoCodesFlag
    }

    fun providesShorterPaymentFlowFlagFlag(): FeatureFlag {
        return FeatureFlags.ShorterPaymentFlowFlag
    }

    fun providesHebTwelveMonthTrialVariantFlag(): FeatureFlag {
        return FeatureFlags.HebTwelveMonthTrialVariantFlag
    }
}
