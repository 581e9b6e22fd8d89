/*
 * Shows a sign-in dialog by wrapping FavorDialog and filling its primary button, secondary button
 * and icon slots. Each slot lambda emits content only when its argument is non-null, so leaving an
 * argument null leaves that slot empty. Both button labels are resolved with asString and
 * upper-cased before display, and clicks go straight to each action's callback.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.SecondaryDialogButton
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R

@Composable
fun HebDialog(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    primaryAction: DialogAction? = null,
    secondaryAction: DialogAction? = null
) {
    FavorDialog(
        title = title,
        body = message,
        modifier = modifier,
        primaryButton = {
            primaryAction?.let {
                // Inside let, the smart-cast primaryAction is the same value as it, so either name
                // works here.
                DialogButton(
                    onClick = primaryAction.action,
                ) {
                    // Kotlin's uppercase() without a locale argument is locale-invariant, so a
                    // label "Link account" always renders as "LINK ACCOUNT".
                    val text = primaryAction.text.asString().uppercase()
                    DialogButtonText(
                        text = text,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }
        },
        secondaryButton = {
            secondaryAction?.let {
                // This button takes plain text rather than a content lambda, so it has no
                // ExtraBold weight like the primary button.
                SecondaryDialogButton(
                    text = it.text.asString().uppercase(),
                    onClick = it.action
                )
            }
        },
        icon = {
            icon?.let {
                // The content description is the same fixed logo string whatever drawable id is
                // passed.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = stringResource(id = R.string.heb_logo_description)
                )
            }
        },
    )
}
