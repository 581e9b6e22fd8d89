package com.nortavo.neighborfavor.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R

/**
 * Dialog with a title, a message and one OK button. Both the button and a dismiss (back press or
 * a tap outside) call [onDismiss]; the caller removes the dialog from composition.
 */
@Composable
fun Modal(
    title: StringModel,
    message: StringModel,
    onDismiss: () -> Unit
) {
    FavorDialog(
        title = title.asString(),
        body = message.asString(),
        onDismissRequest = onDismiss,
        primaryButton = {
            PrimaryDialogButton(onClick = onDismiss, text = stringResource(R.string.dialog_ok))
        }
    )
}
