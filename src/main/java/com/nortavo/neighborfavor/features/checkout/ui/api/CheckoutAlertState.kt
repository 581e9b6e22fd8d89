/*
 * Groups checkout alert banners into priority, warning and promo lists, where each alert pairs
 * banner content with the Warning it was built from.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import kotlinx.collections.immutable.ImmutableList

data class CheckoutAlertState(
    val priority: ImmutableList<AlertState>,
    val warnings: ImmutableList<AlertState>,
    val promos: PromoState,
) {
    /**
     * Promo alerts carry an isPremium flag alongside their list.
     */
    data class PromoState(
        val alerts: ImmutableList<AlertState>,
        val isPremium: Boolean,
    )

    data class AlertState(
        val content: AlertContent,
        val warning: Warning,
    )
}
