/*
 * Immutable state for the claim-credits screen: loading and success flags, an optional success
 * announcement, warning text, promo modal data and a deferred intent, each defaulting to false or
 * null.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.claim

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

data class ClaimCreditsUiState(
    val isLoading: Boolean = false,
    val claimSuccess: Boolean = false,
    val successAnnouncement: Announcement? = null,
    val warning: String? = null,
    val claimPromoModalData: ClaimPromoModalData? = null,
    val intent: DeferredIntent? = null,
)
