/*
 * Pairs a nullable selected cadence id and drop-off window with the non-null applied cadence id
 * and window.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.DropoffWindow

data class OnConfirmPayload(
    val selectedCadenceId: String?,
    val selectedWindow: DropoffWindow?,
    val appliedCadenceId: String,
    val appliedDropoffWindow: DropoffWindow,
)
