/*
 * Defines each feature flag as a singleton holding its full key and a shorter name for logs, which
 * here matches the key's opening segment.
 */
package com.nortavo.neighborfavor.model

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag

object LaunchDarklyFlags {

    data object RestrictAccessToCustomOrdersFlag : FeatureFlag {
        override val key = "fc-3122-restrict-access-to-custom-orders"
        override val shortLogName = "fc-3122"
    }

    data object MerchantRatingsFlag : FeatureFlag {
        override val key = "emo-5101-ratings-on-merchant-cards"
        override val shortLogName = "emo-5101"
    }
}
