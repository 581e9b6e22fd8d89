package com.nortavo.neighborfavor.features.cwe.ui.components.states

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.features.cwe.data.api.models.AlertDialog
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweCellItem
import com.nortavo.neighborfavor.features.cwe.data.api.models.EditTipWarning
import com.nortavo.neighborfavor.features.cwe.data.api.models.NotificationPermissionWarning
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.cwe.ui.components.models.FavorTabUiModel
import com.nortavo.neighborfavor.features.cwe.ui.components.states.models.MapMode

/**
 * The defaults describe the state before any data arrives: bottom sheet and takeover start as
 * loading, with no tab selected. deliveryAddress is private yet still counts in equals, hashCode
 * and copy.
 */
data class CweUiState(
    val stage: Float = 0f,
    val tracking: TrackingUiState? = null,
    val cweCellItems: List<CweCellItem> = emptyList(),
    private val deliveryAddress: AddressResponse? = null,
    val ctaItems: List<CtaItemDto> = emptyList(),
    val hasUnreadSupportMessage: Boolean = false,
    val alertDialog: AlertDialog? = null,
    val editTipWarning: EditTipWarning? = null,
    val notificationPermissionWarning: NotificationPermissionWarning? = null,
    val mapMode: MapMode = MapMode.AUTO,
    val isBottomSheetLoading: Boolean = true,
    val isTakeoverLoading: Boolean = true,
    val isFullScreenLoading: Boolean = false,
    val error: Throwable? = null,

    val favorTabs: List<FavorTabUiModel> = emptyList(),
    val tabSelectedIndex: Int? = null,

    val mmoTakeover: MultiMerchantOrderOfferDto? = null,
) {
    /**
     * EMPTY is one shared instance built from the defaults, so it equals any default CweUiState
     * and still reports both loading flags as true.
     */
    companion object {
        val EMPTY = CweUiState()
    }
}
