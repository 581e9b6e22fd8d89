/*
 * Contract for showing the dialog that a discover warning action describes, using the given
 * context.
 */
package com.nortavo.neighborfavor.features.heb.ui.api

import android.content.Context
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction

interface DiscoverDialogHandler {

    fun showDiscoverDialog(context: Context, action: DiscoverWarningAction.ShowDialog)
}
