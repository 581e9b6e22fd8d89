/*
 * Immutable screen snapshot; data class equality lets observers compare successive states
 * directly.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class ScreenState(
    val showErrorDialog: StringModel?,
    val showItemUnavailableDialog: UnavailableItemsDialog?,
    val isLoading: Boolean
)
