/*
 * Holds the promotions and punch card display data of a cart estimate; the punch card title and
 * subtitle may be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.data.promo.api.Promotion
import kotlinx.collections.immutable.ImmutableList

data class MenuCartEstimates(
    val promotions: ImmutableList<Promotion>,
    val showPunchCard: Boolean,
    val punchCardTitle: String?,
    val punchCardSubtitle: String?,
)
