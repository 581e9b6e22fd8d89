/*
 * Groups the promo picker feature flags, each a singleton FeatureFlag with a lookup key and a
 * shorter shortLogName that is the key's leading prefix.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag

object FeatureFlags {

    /**
     * Data objects give each flag a readable toString and identity-based equality.
     */
    data object PromoPickerConfigFlag : FeatureFlag {
        override val key: String = "hype-6171-promo-picker-config"
        override val shortLogName: String = "hype-6171"
    }

    data object PromoPickerMenuFlag : FeatureFlag {
        override val key: String = "hype-6608-promo-picker-menu"
        override val shortLogName: String = "hype-6608"
    }

    data object PromoPickerCartFlag : FeatureFlag {
        override val key: String = "hype-6547-promo-picker-cart"
        override val shortLogName: String = "hype-6547"
    }
}
