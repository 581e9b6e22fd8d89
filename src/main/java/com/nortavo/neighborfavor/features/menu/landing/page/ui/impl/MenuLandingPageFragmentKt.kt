/*
 * Shows a single-button warning dialog for the menu landing page, with localized defaults for a
 * missing title or message, and hands the button tap to onDismiss.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton

@Composable
internal fun LandingWarningDialog(
    title: String?,
    message: String?,
    onDismiss: () -> Unit,
) {
    // A null title and a null message are defaulted separately, so a caller can pass only a
    // message and still get the default title.
    FavorDialog(
        title = title ?: stringResource(R.string.menu_landing_whoops),
        body = message ?: stringResource(R.string.menu_landing_something_went_wrong),
        modifier = Modifier,
        primaryButton = {
            PrimaryDialogButton(
                text = stringResource(R.string.menu_landing_dismiss),
                onClick = onDismiss,
            )
        },
    )
}
