/*
 * Enumerates the two kinds of gift amount: PRESET and CUSTOM.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

enum class AmountType {
    PRESET,
    CUSTOM
}
