/*
 * Immutable UI state that groups menu banner alerts into priority, promotion and warning lists,
 * plus a blocking-warning flag.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so MenuAlertState() means no alerts and no blocking warning.
 */
data class MenuAlertState(
    val priority: ImmutableList<BannerAlert> = persistentListOf(),
    val promotions: ImmutableList<BannerAlert> = persistentListOf(),
    val warnings: ImmutableList<BannerAlert> = persistentListOf(),
    val blockingWarning: Boolean = false,
)
