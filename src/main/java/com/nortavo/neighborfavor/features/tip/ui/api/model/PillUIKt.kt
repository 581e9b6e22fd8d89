/*
 * Turns data-layer tipping pills into UI pills, copying their fields and converting each action.
 */
@file:JvmName("PillUIKt")

package com.nortavo.neighborfavor.features.tip.ui.api.model

import com.nortavo.neighborfavor.data.tip.api.Tipping

fun Tipping.TippingPill.toUiModel(): PillUI =
    PillUI(
        title = title,
        isSelected = selected,
        tip = tip,
        action = action.toUiModel()
    )

/**
 * AddOtherTip becomes text input with its title, OpenEditTip becomes editing with its display
 * text, and any other action becomes None.
 */
private fun Tipping.TippingAction.toUiModel(): PillAction = when (this) {
    is Tipping.TippingAction.AddOtherTip -> PillAction.Input(title)
    is Tipping.TippingAction.OpenEditTip -> PillAction.OpenEdit(tipDisplay)
    else -> PillAction.None
}
