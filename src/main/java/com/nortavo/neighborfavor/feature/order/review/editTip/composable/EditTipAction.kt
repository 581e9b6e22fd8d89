package com.nortavo.neighborfavor.feature.order.review.editTip.composable

/**
 * User actions on the edit-tip screen, handed from EditTipView to its host.
 */
sealed interface EditTipAction {
    data class OnValueCommitted(val amount: Int) : EditTipAction

    data object OnSaveClick : EditTipAction

    data object OnCancelClick : EditTipAction
}
