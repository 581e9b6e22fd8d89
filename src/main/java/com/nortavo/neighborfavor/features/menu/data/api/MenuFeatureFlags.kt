package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.menu.data.api.models.HeaderHighlightDto

/**
 * Contains feature flags related to menu redesign and modifications.
 */
interface MenuFeatureFlags {

    fun promoPickerEnabled(): Boolean

    fun usePromoPickerFakes(): Boolean

    /**
     * Suspending and nullable, unlike the boolean flags, so callers must handle a null result.
     */
    suspend fun headerHighlight(): HeaderHighlightDto?

    fun multiMenuRedesignEnabled(): Boolean

    fun quickAddOptionsEnabled(): Boolean

    // This is a flag to enable menu debugging
    fun isDebug(): Boolean
}
