/*
 * Holds what a warnings banner needs: priority and regular warnings, their alert contents, and an
 * optional market.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api.content

import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import kotlinx.collections.immutable.ImmutableList

/**
 * The warning lists and alert lists are separate fields, and nothing here keeps their sizes
 * matched.
 */
data class BannerContent(
    val priorities: ImmutableList<Warning>,
    val warnings: ImmutableList<Warning>,
    val priorityAlerts: ImmutableList<AlertContent>,
    val warningAlerts: ImmutableList<AlertContent>,
    val market: Market?,
)
