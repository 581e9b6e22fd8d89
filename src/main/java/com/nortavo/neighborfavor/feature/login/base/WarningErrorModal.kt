/*
 * Shows an error dialog from Compose. With no warning, it builds a generic FavorDialog from the
 * given message. Otherwise DialogUtils builds a dialog for the warning. Either way, the caller's
 * function runs when the dialog is dismissed, and for warnings also when an action is clicked.
 */
package com.nortavo.neighborfavor.feature.login.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.views.FavorDialog

@Composable
internal fun WarningErrorModal(
    warning: Warning?,
    model: StringModel = stringModel(R.string.generic_error_try_again),
    function: () -> Unit = {}
) {
    when(warning) {
        null -> FavorDialog.Builder(
            context = LocalContext.current,
            title = stringResource(R.string.error),
            description = model.asString()
        ).apply {
            // remember keyed on function keeps the same listener object across recompositions
            // until a different callback is passed.
            remember(function) {
                DialogInterface.OnDismissListener { function() }
            }.also(::setOnDismissListener)
        }.build().show()
        else -> showWarningModal(
            context = LocalContext.current,
            warning = warning,
            onModalHide = function
        )
    }
}

private fun showWarningModal(
    context: Context,
    warning: Warning,
    onModalHide: () -> Unit
) = DialogUtils.createDialogForWarning(
    context,
    warning,
    dialogActionClickListener = object : DialogUtils.DialogActionClickListener {
        override fun onActionClicked(attributes: Bundle, action: Action) {
            // A secondary action on the warning with id "login-failed" also starts
            // startForgotPasswordActivity before onModalHide runs.
            if ("login-failed" == warning.id && DialogUtils.isTypeSecondary(action)) {
                context.startForgotPasswordActivity()
            }
            onModalHide()
        }

        // Dismissal without an action click still reports back through onModalHide.
        override fun onDialogDismissed() { onModalHide() }
    }
).show()
