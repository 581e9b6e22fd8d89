/*
 * Shows a FavorDialog with the caller's title and body. The primary button, labelled "Settings",
 * calls onSettingsClick, and the secondary button, labelled "Ok", calls onDismiss.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog

@Composable
fun NotificationPermissionDialog(
    title: String,
    body: String,
    onDismiss: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FavorDialog(
        title = title,
        body = body,
        modifier = modifier,
        primaryButton = {
            DialogButton(
                onClick = onSettingsClick,
            ) {
                // The button labels are fixed literals, while the title and body come from the
                // caller.
                Text(text = "Settings")
            }
        },
        secondaryButton = {
            DialogButton(
                onClick = onDismiss,
            ) {
                Text(text = "Ok")
            }
        },
    )
}
