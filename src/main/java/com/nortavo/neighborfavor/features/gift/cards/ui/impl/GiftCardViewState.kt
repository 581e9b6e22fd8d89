/*
 * The three steps the gift card screen can show: landing, review and confirmation.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

internal enum class GiftCardViewState {
    LANDING,
    REVIEW,
    CONFIRMATION,
}
