/*
 * Implements DiscoverDialogHandler by delegating to the Context.showDiscoverDialog extension, so
 * code that holds only the interface can show discover dialogs.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb

import android.content.Context

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.components.showDiscoverDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction
import com.nortavo.neighborfavor.features.heb.ui.api.DiscoverDialogHandler

internal class DiscoverDialogHandlerImpl : DiscoverDialogHandler {

    override fun showDiscoverDialog(context: Context, action: DiscoverWarningAction.ShowDialog) {
        // Adds no logic of its own, and dialog types that are not handled show nothing.
        context.showDiscoverDialog(action)
    }
}
