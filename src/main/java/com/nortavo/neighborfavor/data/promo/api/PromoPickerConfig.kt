/*
 * Promo picker settings: an enabled flag and hidden alert strings, defaulting to off and empty.
 */
package com.nortavo.neighborfavor.data.promo.api

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PromoPickerConfig(
    val isPromoPickerEnabled: Boolean = false,
    val hiddenAlerts: ImmutableList<String> = persistentListOf()
)
