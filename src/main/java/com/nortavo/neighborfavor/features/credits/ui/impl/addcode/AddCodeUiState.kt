/*
 * Immutable screen state for adding a code: a loading flag, the resulting campaign, an
 * announcement or warning, an error, and a loyalty-navigation request.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil

/**
 * With every default taken, the state describes an idle screen with no result.
 */
data class AddCodeUiState(
    val isLoading: Boolean = false,
    val campaign: CampaignAndBalancesResponse? = null,
    val announcement: Announcement? = null,
    val shouldNavigateToLoyalty: Boolean = false,
    val error: Throwable? = null,
    val warning: WarningUtil.ErrorMessage? = null
)
