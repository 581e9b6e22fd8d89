package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing

import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage

/**
 * Data class: LoyaltyLandingUiState
 *
 * UI state for the loyalty landing page.
 */
data class LoyaltyLandingUiState(
    val isLoading: Boolean = false,
    val subscriptionState: SubscriptionState = SubscriptionState(),
    val paymentMethod: LoyaltyCardInfo? = null,
    val isShowOptedInDialogRequested: Boolean = false,
    val error: LoyaltyMessage? = null,
    val isHebPartnerBenefitUser: Boolean = false,
    val hidePaymentMethodCell: Boolean = false,
    val isShorterPaymentFlowEnabled: Boolean = false,
    val isHebTwelveMonthTrialVariant: Boolean = false,
)
