/*
 * Exposes the three promo picker feature flags so that wiring code can obtain each flag through a
 * provider function.
 */
package com.nortavo.neighborfavor.data.promo.wiring

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.nortavo.neighborfavor.data.promo.api.FeatureFlags

object FeatureFlagsWiring {
    fun providesPromoPickerConfigFlag(): FeatureFlag = FeatureFlags.PromoPickerConfigFlag
    fun providesPromoPickerCartFlag(): FeatureFlag = FeatureFlags.PromoPickerCartFlag
    fun providesPromoPickerMenuFlag(): FeatureFlag = FeatureFlags.PromoPickerMenuFlag
}
