/*
 * Shows a dialog on this Context for a discover warning action and picks how to build it from the
 * DiscoverDialog subtype. Clicks and dismissals go back through the listener lambdas carried by
 * the DiscoverDialog, so the caller learns the outcome from those lambdas rather than from a
 * return value.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.components

import android.content.Context
import android.os.Bundle

import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog
import com.nortavo.neighborfavor.ui.dialog.ActionDialogListener
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.views.FavorDialog

fun Context.showDiscoverDialog(action: DiscoverWarningAction.ShowDialog) {
    // Any other DiscoverDialog subtype falls to the else branch and shows nothing.
    when (val dialog = action.dialog) {
        is DiscoverDialog.AnnouncementDialog -> {
            // The cast throws ClassCastException if the wrapped warning is not a data-layer
            // Warning.
            val dtoWarning = dialog.warning.dtoWarning as Warning
            // The button is hidden only for the two market zone ids, compared ignoring case, so
            // "Market-Near-Zone" also hides it.
            val showButton = !dtoWarning.id.equals("market-near-zone", ignoreCase = true) &&
                    !dtoWarning.id.equals("market-out-of-zone", ignoreCase = true)

            // The third argument is true only when the dialog carries a market.
            DialogUtils.createDialogForWarning(
                this,
                dtoWarning,
                dialog.market != null,
                showButton,
                object : DialogUtils.DialogActionClickListener {
                    // Only the attributes bundle is forwarded, and the clicked Action is dropped.
                    override fun onActionClicked(attributes: Bundle, action: Action) {
                        dialog.onActionListener(attributes)
                    }

                    override fun onDialogDismissed() {
                        dialog.onDismissListener()
                    }
                }
            ).show()
        }
        is DiscoverDialog.ContactDialog -> {
            FavorDialog.Builder(this, dialog.contactAlert, object : ActionDialogListener {
                override fun onActionClicked(deeplinkUrl: String) {
                    dialog.onActionListener(deeplinkUrl)
                }

                override fun onDismissed() {
                    dialog.onDismissListener()
                }

            }).build().show()
        }
        else -> Unit
    }
}
