/*
 * Groups the checkout screen's section states, banner config, estimate and CheckoutPayload into
 * one immutable value with no defaults, so every field must be supplied.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse

/**
 * showPromoPicker, isCheckoutInFlight and showAddCodeModal share names and types with fields of
 * CheckoutInteractionState; idVerifyMetaResponse is the only nullable field.
 */
data class CheckoutUiState(
    val orderItemsState: OrderItemsState,
    val deliveryAddressState: DeliveryAddressState,
    val alertState: CheckoutAlertState,
    val orderCardState: OrderCardState,
    val bannerSlotConfig: BannerSlotConfig,
    val orderScheduledState: OrderScheduledState,
    val isCheckoutBlocked: Boolean,
    val estimateState: EstimateState,
    val checkoutPayload: CheckoutPayload,
    val idVerifyMetaResponse: IDVerifyMetaResponse?,
    val leaveAtDoor: LeaveAtDoor,
    val showPromoPicker: Boolean,
    val isCheckoutInFlight: Boolean,
    val showAddCodeModal: Boolean
)
