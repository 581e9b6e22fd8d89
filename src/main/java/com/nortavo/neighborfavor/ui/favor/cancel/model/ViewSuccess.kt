/*
 * Immutable view state with body text, a button title, and a list of reasons.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationReason

/**
 * summary is nullable, so consumers must handle a missing summary.
 */
data class ViewSuccess(
    val body: String,
    val actionButtonTitle: String,
    val reasons: List<FavorCancelationReason>,
    val summary: OrderSummary?,
) : FavorCancelationViewState
