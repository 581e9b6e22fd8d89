/*
 * Holds the help-button label for the email verification screen as a single composable lambda
 * stored in an object. The screen can reuse this one instance instead of building a new lambda
 * every time it composes.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonText
import com.nortavo.neighborfavor.R

internal object ComposableSingletonsEmailVerificationScreen {

    // Semi-bold "need help" label for the help button
    val needHelpButtonText: @Composable RowScope.() -> Unit = {
        FavorButtonText(
            text = stringResource(R.string.need_help),
            fontWeight = FontWeight.SemiBold,
            style = FavorButtonDefaults.buttonTextStyle.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
