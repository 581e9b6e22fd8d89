/*
 * Renders a full-width gold banner advertising a loyalty free trial. FavorGoldTrialBanner stacks a
 * two-line column under a right caret: FreeTrialTitle shows a logo, a thin rule and the trial
 * length, and FreeTrialSubTitle adds a fixed line below it. The LoyaltyTrial flows only to the
 * title, where getTrialLengthText picks the string by unit.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyTrial
import com.nortavo.neighborfavor.features.loyalty.data.api.models.TrialLengthUnit

@Composable
fun FavorGoldTrialBanner(
    trial: LoyaltyTrial,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained first, so the caller's constraints apply outside the gold
    // background and inner padding.
    Box(
        modifier
            .fillMaxWidth()
            .background(Theme.colors.goldPrimary)
            .padding(horizontal = space16, vertical = space12),
        Alignment.TopStart
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FreeTrialTitle(trial = trial)
            FreeTrialSubTitle()
        }

        // Box stacks its children, so the caret shares the column's area, pinned right and
        // vertically centered; a null contentDescription keeps it silent for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_caret_right_blue),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd),
            tint = colorResource(id = R.color.loyalty_gold_secondary)
        )

    }
}

@Composable
fun FreeTrialTitle(trial: LoyaltyTrial, modifier: Modifier = Modifier) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(id = R.drawable.favor_gold_logo_small),
            contentDescription = null,
            tint = colorResource(id = R.color.loyalty_gold_secondary)
        )

        Spacer(modifier = Modifier.width(space8))

        // Sized 16 by 1, the divider shows as a short vertical rule, with space8 gaps on each
        // side.
        Divider(
            modifier = Modifier
                .height(space16)
                .width(space1),
            color = colorResource(id = R.color.loyalty_gold_secondary)
        )

        Spacer(modifier = Modifier.width(space8))

        // Formatting happens before uppercasing, so the whole localized title, not just the
        // number, appears in capitals.
        Text(
            text = getTrialLengthText(trial).uppercase(),
            style = Theme.typography.h5
                .copy(color = colorResource(id = R.color.loyalty_gold_secondary)),
        )
    }

}

/**
 * Suppresses lint's format-argument check; each branch passes trial.length as the only format
 * argument.
 */
@SuppressLint("StringFormatInvalid")
@Composable
private fun getTrialLengthText(trial: LoyaltyTrial) = when (trial.unit) {
    TrialLengthUnit.MONTHS -> {
        stringResource(R.string.loyalty_free_trial_months_banner_title, trial.length)
    }

    TrialLengthUnit.YEARS -> {
        stringResource(R.string.loyalty_free_trial_years_banner_title, trial.length)
    }

    else -> {
        stringResource(R.string.loyalty_free_trial_days_banner_title, trial.length)
    }
}

/**
 * Takes no trial data, so the subtitle reads the same for every trial.
 */
@Composable
fun FreeTrialSubTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.loyalty_free_trial_banner_subtitle),
        style = Theme.typography.bodyBold
            .copy(color = colorResource(id = R.color.loyalty_gold_secondary)),
        modifier = modifier
    )
}
