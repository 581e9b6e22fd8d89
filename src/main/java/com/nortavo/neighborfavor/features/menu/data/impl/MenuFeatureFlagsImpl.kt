/*
 * Answers the menu feature's on/off and configuration questions by reading remote flags through
 * the shared flag manager and local switches through the debug flag provider. Each boolean remote
 * flag is read with false as its default, and the header highlight is read with a
 * default-constructed HeaderHighlightDto as its default. The companion object defines the flag
 * objects, each pairing a lookup key with a shorter name for logs.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.data.promo.api.FeatureFlags.PromoPickerMenuFlag
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.models.HeaderHighlightDto
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider

class MenuFeatureFlagsImpl (
    private val featureFlagManager: FeatureFlagManager, private val debugFlagProvider: DebugFlagProvider,
) :MenuFeatureFlags {

    override fun isDebug(): Boolean {
        return debugFlagProvider.isDebug()
    }

    override fun multiMenuRedesignEnabled(): Boolean {
        return featureFlagManager.booleanFlag(MultiMenuRedesignFlag, false)
    }

    override fun promoPickerEnabled(): Boolean {
        // Reuses the flag object from the promo data package rather than one defined in this
        // companion object.
        return featureFlagManager.booleanFlag(PromoPickerMenuFlag, false)
    }

    /**
     * Comes from the debug provider, not the flag manager, so remote flag configuration does not
     * change it.
     */
    override fun usePromoPickerFakes(): Boolean = debugFlagProvider.usePromoPickerFakes()

    override fun quickAddOptionsEnabled(): Boolean {
        return featureFlagManager.booleanFlag(QuickAddOptionsEnabledFlag, false)
    }

    /**
     * Suspends because the object flag lookup is a suspend call; the class token tells the manager
     * which type to return.
     */
    override suspend fun headerHighlight(): HeaderHighlightDto =
        featureFlagManager.objectFlag(HeaderHighlightFlag, HeaderHighlightDto(), HeaderHighlightDto::class.java)


    companion object {
        /*
         * Short codes identify feature flags with less noise in logs.
         */
        data object MultiMenuRedesignFlag : FeatureFlag {
            override val key: String = "mech-4356-multi-menu-redesign"
            override val shortLogName: String = "mech-4356"
        }

        data object QuickAddOptionsEnabledFlag : FeatureFlag {
            override val key: String = "mech-5577-all-items-quick-add"
            override val shortLogName: String = "mech-5577"
        }


        data object HeaderHighlightFlag : FeatureFlag {
            override val key: String = "MECH-5910-menu-header-highlight"
            override val shortLogName: String = "mech-5910"
        }
    }
}
