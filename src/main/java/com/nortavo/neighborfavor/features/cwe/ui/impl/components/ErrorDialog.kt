/*
 * Shows a general error dialog with a localized title, the caller's body text and a single button
 * that calls onButtonClick.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.nortavo.neighborfavor.features.cwe.ui.impl.R

@Composable
fun ErrorDialog(
    body: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    FavorDialog(
        title = stringResource(R.string.cwe_dialog_error_title),
        body = body,
        modifier = modifier,
        primaryButton = {
            DialogButton(
                onClick = onButtonClick,
            ) {
                // This is the same string resource that the tip-warning dialog uses as its
                // fallback primary label.
                Text(text = stringResource(id = R.string.cwe_dialog_error_button))
            }
        },
    )
}
