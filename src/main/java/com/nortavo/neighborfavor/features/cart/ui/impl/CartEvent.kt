/*
 * A sealed set of cart events: a toast to show, a committed draft cart, or viewing loyalty
 * confirmation.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastVisuals

sealed interface CartEvent {
    data class ToastEvent(val toast: FavorToastVisuals) : CartEvent
    data object DraftCartCommitted : CartEvent
    data object ViewLoyaltyConfirmation : CartEvent
}
