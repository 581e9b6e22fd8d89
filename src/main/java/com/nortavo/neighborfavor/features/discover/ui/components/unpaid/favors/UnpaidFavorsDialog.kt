/*
 * Shows a modal dialog telling the user about unpaid favors, with a warning icon, title, body text
 * and a single pay button that calls onClick.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.unpaid.favors

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.ui.components.R

/**
 * onClick defaults to an empty lambda, so the pay button does nothing unless the caller supplies a
 * handler; no other callback is passed to FavorDialog here.
 */
@Composable
fun UnpaidFavorsDialog(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The test ids let UI tests find the dialog and its button, the title string doubles as the
    // icon's content description, and the button label is uppercased with Kotlin's
    // locale-invariant uppercase().
    FavorDialog(
        modifier = modifier.testId("unpaid-favors-dialog"),
        title = stringResource(id = R.string.discover_error_unpaid_favors_title),
        body = stringResource(id = R.string.discover_error_unpaid_favors_body),
        icon = {
            Image(
                painter = painterResource(id = R.drawable.discover_ic_round_med_sign_warning),
                contentDescription = stringResource(id = R.string.discover_error_unpaid_favors_title)
            )
        },
        primaryButton = {
            DialogButton(
                modifier = Modifier.testId("unpaid-favors-dialog-primary-button"),
                onClick = onClick,
                content = {
                    DialogButtonText(
                        text = stringResource(id = R.string.discover_pay_favors).uppercase(),
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            )
        }
    )
}
