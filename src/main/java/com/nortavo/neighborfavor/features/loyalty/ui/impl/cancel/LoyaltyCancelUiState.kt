/*
 * Immutable snapshot of everything the cancel screen renders. The defaults describe an idle screen
 * with no reasons, no disclaimer, hidden free text and no messages.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel

import com.nortavo.neighborfavor.features.loyalty.data.api.models.CancelReasonDto
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A null message means nothing to show. The cancel button starts disabled, and each update is a
 * copy with changed fields.
 */
internal data class LoyaltyCancelUiState(
    val isLoading: Boolean = false,
    val reasons: ImmutableList<CancelReasonDto> = persistentListOf(),
    val disclaimer: String = "",
    val tellUsMore: CancelTellUsMore = CancelTellUsMore(),
    val error: LoyaltyMessage? = null,
    val messageSucceeded: LoyaltyMessage? = null,
    val messageFailure: LoyaltyMessage? = null,
    val isTrial: Boolean = false,
    val enableCancelButton: Boolean = false,
)
