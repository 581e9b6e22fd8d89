/*
 * Holds one response of discover-screen alerts, grouped into lists of Warning plus in-app
 * messages, which default to empty.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api.data

import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * promotions and tooltipsList are private, so callers cannot read them directly.
 */
data class AlertsResponse(
    val warningsList: ImmutableList<Warning>,
    private val promotions: ImmutableList<Warning>,
    private val tooltipsList: ImmutableList<Warning>,
    val priority: ImmutableList<Warning>,
    val inAppMessages: ImmutableList<InAppMessage> = emptyList<InAppMessage>().toImmutableList()
)
