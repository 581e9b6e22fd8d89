package com.nortavo.neighborfavor.features.home.nav.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.BooleanFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.UserContext

object HomeNavFeatureFlags {

    /**
     * Remote flag for the home navigation overlay V2.
     *
     * Only evaluated when a user context is present.
     */
    data object HomeNavFacelift : BooleanFeatureFlag {
        override val defaultValue: Boolean = false
        override val key: String = "discover-navigation-v2"
        override val shortLogName: String = "emo-6208"
        /**
         * Any context set without a UserContext is rejected, so the flag is evaluated only per
         * user.
         */
        override val isAcceptableContext: (Set<FeatureFlagContext>) -> Boolean = { context ->
            context.any { it is UserContext }
        }
    }
}
