package com.nortavo.neighborfavor.features.tip.ui.api.views

/**
 * Callbacks for the dialog's action button and for its dismissal.
 */
internal interface DialogActionClickListener {
    fun onActionClicked()

    fun onDialogDismissed()
}
