/*
 * Shows a FavorDialog with a title, a body and one "Close" button. Both a click on that button and
 * any dismiss request from the dialog call the same onDismiss, so with the default no-op neither
 * of them does anything.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog

/**
 * App-level [FavorDialog] wrapper: title + body + a single button that dismisses the dialog.
 */
@Composable
internal fun AlertDialog(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    FavorDialog(
        title = title,
        body = body,
        modifier = modifier,
        primaryButton = {
            DialogButton(
                onClick = onDismiss,
            ) {
                Text(text = "Close")
            }
        },
        onDismissRequest = onDismiss,
    )
}
