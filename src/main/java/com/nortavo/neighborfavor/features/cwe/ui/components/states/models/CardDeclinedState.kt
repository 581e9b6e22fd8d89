package com.nortavo.neighborfavor.features.cwe.ui.components.states.models

/**
 * Which card a pre-auth failure declined, set against the card now on file. The defaults mean no
 * card is known and none has been declined.
 */
data class CardDeclinedState(
    val currentCardLast4: String = "",
    val declinedCardSet: Boolean = false,
    val declinedCardLast4: String = "",
)
