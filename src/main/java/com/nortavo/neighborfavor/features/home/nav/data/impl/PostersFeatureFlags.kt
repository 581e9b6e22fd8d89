/*
 * Declares two feature flags for the posters home component: an on/off switch that falls back to
 * false, and an object flag holding a PosterAutoScrollDurationConfig for carousel auto-scroll.
 * Each flag identifies itself by a key and a short log name, and both accept evaluation only when
 * the supplied context set contains a UserContext.
 */
package com.nortavo.neighborfavor.features.home.nav.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.BooleanFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.ObjectFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.UserContext

/**
 *flags for posters home screen component
 */
object PostersFeatureFlags {
    object PostersFlag : BooleanFeatureFlag {
        override val defaultValue: Boolean get() = false
        override val key: String get() = "emo-5945-discover-posters"
        override val shortLogName: String get() = "emo-5945"
        /**
         * Context is acceptable if at least one element is a UserContext, so an empty set or a set
         * holding only other context kinds is rejected.
         */
        override val isAcceptableContext: (Set<FeatureFlagContext>) -> Boolean =
            { set -> set.any { it is UserContext } }
    }

    /**
     * flag for auto-scrolling posters to a next slide in carousel
     */
    object PosterAutoScrollDurationFlag : ObjectFeatureFlag<PosterAutoScrollDurationConfig> {
        /**
         * Stored properties here, unlike the getters in PostersFlag; for these constant values the
         * result read is the same either way.
         */
        override val key: String = "EMO-6025-poster-auto-scroll-duration"
        override val shortLogName: String = "emo-6025"
        override val defaultValue: PosterAutoScrollDurationConfig = PosterAutoScrollDurationConfig.DEFAULT
        /**
         * Same rule as PostersFlag: only a context set containing a UserContext is acceptable.
         */
        override val isAcceptableContext: (Set<FeatureFlagContext>) -> Boolean =
            { set -> set.any { it is UserContext } }
    }
}
