/*
 * Declares dialogs for warnings, restricted stops and network errors; each method takes a Context
 * and completion callbacks, and callers pick the implementation.
 */
package com.nortavo.neighborfavor.tools.utils

import android.content.Context
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

interface DialogUtilProvider {
    fun showRestrictedStopModal(
        context: Context,
        warning: Warning,
        onActionClicked: (() -> Unit)?,
        onDialogDismissed: () -> Unit
    )

    fun showDialogForWarning(
        context: Context,
        warning: Warning,
        hasMarket: Boolean = false,
        isCancellable: Boolean = true,
        onDialogDismissed: () -> Unit
    )

    fun showNonBlockingWarningsDialog(
        context: Context,
        warningList: List<Warning>,
        onRestrictedConfirmation: (message: String, sku: String) -> Unit,
        onDismiss: () -> Unit
    )

    fun showNetworkErrorDialog(context: Context, onDialogDismissed: () -> Unit)
}
