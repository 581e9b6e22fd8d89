/*
 * Groups the cache feature flags: a plain on/off flag and an object flag whose value is a
 * ProduceItemLimitConfig. Each flag supplies its lookup key and a short name for logs.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.ObjectFeatureFlag

object CacheFeatureFlags {

    data object ElevatedQuickPickerFeatureFlag : FeatureFlag {
        override val key: String = "CACHE-825-elevated-quick-picker"
        override val shortLogName: String = "CACHE-825"
    }

    data object ProduceItemLimitFeatureFlag : ObjectFeatureFlag<ProduceItemLimitConfig> {
        override val key: String = "CACHE-776_produce_item_limit"
        override val shortLogName: String = "CACHE-776"

        /**
         * Declared as a getter, so ProduceItemLimitConfig.default is read on every access rather
         * than stored once.
         */
        override val defaultValue: ProduceItemLimitConfig
            get() = ProduceItemLimitConfig.default
    }
}
