package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * Model to represent the state of a dialog to be shown to the user.
 * @param type The type of dialog to be shown.
 * @param title The title of the dialog.
 * @param body The body text of the dialog.
 * @param primaryCta The text for the primary call-to-action button.
 */
data class DialogState(
    private val type: Type,
    val title: StringModel,
    val body: StringModel,
    val primaryCta: StringModel,
) {
    /**
     * type is private, so callers can't read it, but it still takes part in data class equality
     * and copy.
     */
    sealed interface Type {
        object MaxItemLimitReached : Type
        object RecurringLocked : Type
        object Error : Type
    }
}
