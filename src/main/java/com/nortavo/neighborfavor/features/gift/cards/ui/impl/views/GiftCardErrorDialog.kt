/*
 * Shows a dialog with the given title and body and one okay button, passing taps on that button to
 * onDismiss.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R

@Composable
fun GiftCardDialog(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    FavorDialog(
        title = title,
        body = body,
        modifier = modifier,
        {
            // The button only forwards the tap to onDismiss; this composable keeps no state of its
            // own.
            DialogButton(onClick = onDismiss) {
                Text(stringResource(id = R.string.okay))
            }
        }
    )
}
