/*
 * Shows a warning dialog over a full-screen backdrop tinted with the theme's primary background
 * color at half opacity. The title and description go straight into FavorDialog. The confirm
 * button is always shown, while the dismiss button appears only when dismissText is given.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.SecondaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.cart.ui.impl.R

/**
 * Stateless: nothing here hides the modal, so the caller decides whether it stays in composition
 * after onConfirm or onDismiss runs.
 */
@Composable
fun ItemModificationWarningModal(
    title: String,
    description: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String? = null,
    dismissText: String? = null,
) {
    // The Column places the dialog at its top-start corner and uses alpha 0.5f so content behind
    // the backdrop stays partly visible.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Theme.colors.backgroundPrimary.copy(alpha = 0.5f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When confirmText is null, the primary button falls back to the R.string.ok resource.
        FavorDialog(
            title = title,
            body = description,
            primaryButton = {
                PrimaryDialogButton(
                    text = confirmText ?: stringResource(R.string.ok),
                    onClick = onConfirm,
                )
            },
            secondaryButton = {
                if (dismissText != null) {
                    // When dismissText is null, the secondary slot renders nothing, so onDismiss
                    // is never invoked from this dialog.
                    SecondaryDialogButton(
                        text = dismissText,
                        onClick = onDismiss,
                    )
                }
            },
        )
    }
}
