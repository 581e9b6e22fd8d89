/*
 * Groups the loyalty feature flags as singleton FeatureFlag objects, each pairing its full remote
 * key with a short name used in logs. Callers refer to an object rather than repeating the key
 * string, so a key changes in one place.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag

object FeatureFlags {
    data object HebTwelveMonthTrialVariantFlag : FeatureFlag {
        override val key: String = "vibe-1103-heb-partner-12-month-extension"
        override val shortLogName: String = "vibe-1103"
    }

    data object ShorterPaymentFlowFlag : FeatureFlag {
        override val key: String = "vibe-1541-shorter-payment-flow"
        override val shortLogName: String = "vibe-1541"
    }

    data object GoldPromoCodesFlag : FeatureFlag {
        override val key: String = "vibe-1171-gold-promo-codes"
        override val shortLogName: String = "vibe-1171"
    }
}
