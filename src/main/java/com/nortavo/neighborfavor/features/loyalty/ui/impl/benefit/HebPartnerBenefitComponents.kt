/*
 * Renders the two action buttons of the partner benefit screen and reports their interactions as
 * HebPartnerBenefitEvents. The continue button shows a countdown label while disabled and asks for
 * the countdown to start when it first enters composition. The change-account button appears only
 * when its flag is set and sends ChangeAccountClicked when tapped.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R

@Composable
fun ContinueButton(
    isContinueEnabled: Boolean,
    countdown: Int,
    isNavBarPaddingDisabled: Boolean,
    onAction: (HebPartnerBenefitEvents) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While disabled, the countdown value is formatted into the timer string (a countdown of 5
    // yields that string filled with 5). Once enabled, the label switches to the uppercased
    // continue text.
    val btnText = if (!isContinueEnabled) {
        stringResource(
            R.string.loyalty_impl_continue_with_timer,
            countdown
        )
    } else {
        stringResource(R.string.loyalty_impl_heb_partner_continue).uppercase()
    }

    // navigationBarsPadding is applied only when isNavBarPaddingDisabled is false.
    val buttonModifier = modifier
        .conditional(!isNavBarPaddingDisabled) { navigationBarsPadding() }
        .fillMaxWidth()

    // The colors are passed by position, so their order must match the parameter order of
    // buttonColors.
    val buttonColors = FavorButtonDefaults.buttonColors(
        Theme.colors.goldPrimary,
        colorResource(R.color.loyalty_gold_secondary),
        Theme.colors.goldTint25,
        Theme.colors.foregroundDisabled
    )

    FavorButton(
        text = btnText,
        onClick = onContinue,
        enabled = isContinueEnabled,
        colors = buttonColors,
        modifier = buttonModifier
    )

    // Keyed on Unit, this runs once when the button enters composition, using the
    // isContinueEnabled value of that moment. Later changes to the flag do not rerun it.
    LaunchedEffect(Unit) {
        if (!isContinueEnabled) {
            onAction(HebPartnerBenefitEvents.CountdownStart)
        }
    }
}

@Composable
fun ChangeAccountButton(
    isChangeAccountVisible: Boolean,
    onChangeAccountClicked: (HebPartnerBenefitEvents) -> Unit,
    modifier: Modifier = Modifier
) {
    // When hidden, nothing is emitted and the modifier goes unused.
    if (isChangeAccountVisible) {
        val buttonText = stringResource(R.string.loyalty_impl_change_account)
        val colors = FavorButtonDefaults.buttonColors(
            containerColor = Theme.colors.foregroundTint,
            contentColor = Theme.colors.foregroundPrimary
        )
        // Unlike ContinueButton, this always applies navigation bar padding and adds space8 above
        // the button.
        FavorButton(
            text = buttonText.uppercase(),
            onClick = { onChangeAccountClicked(HebPartnerBenefitEvents.ChangeAccountClicked) },
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = space8),
            colors = colors
        )
    }
}
