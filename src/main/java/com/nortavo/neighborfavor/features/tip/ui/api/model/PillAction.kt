package com.nortavo.neighborfavor.features.tip.ui.api.model

import com.nortavo.neighborfavor.data.tip.api.Tipping

/**
 * What tapping a tip pill does: open an amount input, open the edit-tip screen, or nothing.
 */
sealed interface PillAction {
    data class Input(val text: String) : PillAction

    data class OpenEdit(val display: Tipping.Display) : PillAction

    data object None : PillAction
}
