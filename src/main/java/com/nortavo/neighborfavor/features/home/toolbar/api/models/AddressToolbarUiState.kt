/*
 * Immutable toolbar snapshot: loading flag, address text, promo-notification flag, animation
 * trigger.
 */
package com.nortavo.neighborfavor.features.home.toolbar.api.models

data class AddressToolbarUiState(
    val isLoading: Boolean,
    val address: String,
    val showPromoNotification: Boolean,
    val triggerAnimation: Boolean
)
