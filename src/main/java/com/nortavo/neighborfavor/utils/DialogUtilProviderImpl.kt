/*
 * Implements DialogUtilProvider on top of DialogUtils and FavorDialog. Most methods adapt the
 * interface's plain Kotlin callbacks to DialogUtils.DialogActionClickListener, or pass them
 * straight through. The network error dialog is built directly with FavorDialog instead.
 */
package com.nortavo.neighborfavor.utils

import android.content.Context
import android.os.Bundle

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider
import com.nortavo.neighborfavor.views.FavorDialog

class DialogUtilProviderImpl : DialogUtilProvider {
    override fun showDialogForWarning(
        context: Context,
        warning: Warning,
        hasMarket: Boolean,
        isCancellable: Boolean,
        onDialogDismissed: () -> Unit
    ) {
        // The dialog is created here and then shown by the trailing show() call.
        DialogUtils.createDialogForWarning(context,
            warning,
            hasMarket,
            isCancellable,
            object : DialogUtils.DialogActionClickListener {
                // Action clicks in warning dialogs are ignored here; the caller only learns when
                // the dialog is dismissed.
                override fun onActionClicked(attributes: Bundle, action: Action) {}
                override fun onDialogDismissed() {
                    onDialogDismissed()
                }

            }).show()
    }

    override fun showRestrictedStopModal(
        context: Context, warning: Warning,
        onActionClicked: (() -> Unit)?,
        onDialogDismissed: () -> Unit
    ) {
        // No show() is called on a result here, unlike the warning dialog above.
        DialogUtils.showRestrictedStopModal(context, warning, object:
            DialogUtils.DialogActionClickListener{
            // The Bundle and Action are dropped, and a null onActionClicked turns action clicks
            // into no-ops.
            override fun onActionClicked(attributes: Bundle, action: Action) {
                onActionClicked?.invoke()
            }

            override fun onDialogDismissed() {
                onDialogDismissed()
            }

        })
    }

    override fun showNonBlockingWarningsDialog(
        context: Context,
        warningList: List<Warning>,
        onRestrictedConfirmation: (startTrafficInMins: String, deliveryDistance: String) -> Unit,
        onDismiss: () -> Unit
    ) {
        // The callbacks, including the restricted confirmation with its two string values, go to
        // DialogUtils unchanged.
        DialogUtils.showNonBlockingWarningsDialog(context, warningList, onRestrictedConfirmation, onDismiss)
    }

    override fun showNetworkErrorDialog(context: Context, onDialogDismissed: () -> Unit) {
        // A dismissal from any cause fires onDialogDismissed, since it is set as the dismiss
        // listener.
        FavorDialog.Builder(
            context,
            context.getString(R.string.error),
            context.getString(
                R.string.generic_error_try_again
            )
        )
            .setOnDismissListener { onDialogDismissed() }
            .build()
            .show()
    }
}
