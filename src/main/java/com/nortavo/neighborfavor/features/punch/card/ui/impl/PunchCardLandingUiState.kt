/*
 * Immutable snapshot of the landing screen. A non-null merchantIntent is a pending merchant
 * navigation that the activity launches and then clears.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl

import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingPage
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

data class PunchCardLandingUiState(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val merchantIntent: DeferredIntent? = null,
    val page: PunchCardLandingPage? = null,
)
