package com.nortavo.neighborfavor.features.checkout.ui.api

// UI-only state for user interactions
data class CheckoutInteractionState(
    val overrideGoldTrialBanner: Boolean = false,
    val hasScheduleOrderError: Boolean = false,
    val tipState: CheckoutTipState = CheckoutTipState(),
    val showPromoCodeInput: Boolean = false,
    val isCheckoutInFlight: Boolean = false,
    val deliveryInfo: DeliveryInfo = DeliveryInfo(),
    val showPromoPicker: Boolean = false,
    val showAddCodeModal: Boolean = false,
)
