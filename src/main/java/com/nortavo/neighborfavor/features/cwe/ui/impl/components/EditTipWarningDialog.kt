/*
 * Shows a tip-edit warning as a dialog, taking its title, body and button labels from the
 * warning's announcement. The first action's title labels the primary button, or a localized
 * fallback string if it is absent. A second action, if present, adds a secondary button, and both
 * labels are uppercased.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.SecondaryDialogButton
import com.nortavo.neighborfavor.features.cwe.data.api.models.EditTipWarning
import com.nortavo.neighborfavor.features.cwe.ui.impl.R

@Composable
fun EditTipWarningDialog(
    editTipWarning: EditTipWarning,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // getOrNull keeps a missing or short actions list from throwing; for example, a one-item list
    // yields a primary label and no secondary button.
    val primaryButtonText = editTipWarning.announcement.actions?.getOrNull(0)?.title
        ?: stringResource(R.string.cwe_dialog_error_button)
    val secondaryButtonText = editTipWarning.announcement.actions?.getOrNull(1)?.title
    // A null title or description shows as empty text, and dismissing the dialog calls
    // onSecondaryClick even when no secondary button is drawn.
    FavorDialog(
        title = editTipWarning.announcement.title ?: "",
        body = editTipWarning.announcement.description ?: "",
        modifier = modifier,
        primaryButton = {
            PrimaryDialogButton(
                text = primaryButtonText.uppercase(),
                onClick = onPrimaryClick,
            )
        },
        secondaryButton = {
            secondaryButtonText?.let {
                SecondaryDialogButton(
                    text = it.uppercase(),
                    onClick = onSecondaryClick,
                )
            }
        },
        onDismissRequest = onSecondaryClick,
    )
}
