/*
 * Shows a warning dialog whose title and body come from a MenuSectionAction.ShowWarning, with a
 * single dismiss button that hands control back to the caller through onDismissDialog.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * Holds no visibility state of its own, so whether the dialog keeps showing depends on the caller
 * choosing to compose it.
 */
@Composable
internal fun SectionErrorDialog(
    action: MenuSectionAction.ShowWarning,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets the "Favor_Dialog" test tag, while the button gets its own
    // "dismiss_dialog" tag.
    FavorDialog(
        title = action.title.asString(),
        body = action.description.asString(),
        modifier = modifier.testId("Favor_Dialog"),
        primaryButton = {
            PrimaryDialogButton(
                text = stringResource(R.string.dismiss),
                onClick = onDismissDialog,
                modifier = Modifier.testId("dismiss_dialog")
            )
        }
    )
}
