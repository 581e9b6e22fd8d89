/*
 * Card slot state: AddCard, or EditCard with card type and last four.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

sealed interface OrderCardState {

    data object AddCard : OrderCardState

    data class EditCard(
        val cardType: String,
        val lastFour: String
    ) : OrderCardState
}
