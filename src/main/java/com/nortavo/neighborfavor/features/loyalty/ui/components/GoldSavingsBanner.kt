/*
 * Builds the loyalty savings banner text, in which a savings amount sits inside a styled sentence
 * followed by the gold logo icon. SavingsBannerTextContent is the public entry point: it applies
 * shared height and padding, then hands off to a two-line layout or a single-row layout. Both
 * layouts build AnnotatedStrings with the two styling helpers at the bottom, so regular words and
 * the amount get different typography in the same Text. The helpers read theme and color
 * resources, so they must be called from composition.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * The null contentDescription makes the logo decorative, so accessibility services skip it and
 * only the surrounding text is read.
 */
@Composable
private fun FavorGoldIcon() = Icon(
    painter = painterResource(id = R.drawable.favor_gold_logo_small),
    contentDescription = null,
    tint = colorResource(id = R.color.foreground_primary),
)

@Composable
fun SavingsBannerTextContent(
    savingsAmount: String,
    hasOtherSavings: Boolean,
    showX: Boolean,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the banner to its children's minimum intrinsic height. The two
    // padding calls add space8 below and space12 above the content.
    val updatedModifier = modifier
        .height(IntrinsicSize.Min)
        .padding(bottom = space8)
        .padding(top = space12)

    // hasOtherSavings picks the layout, while showX is passed as the child's hasOtherSavings flag,
    // which only changes the opening words. For example, hasOtherSavings=true and showX=false
    // gives the two-line layout with the blue_save opening.
    if (hasOtherSavings) {
        BannerOtherSavings(
            savingsAmount = savingsAmount,
            hasOtherSavings = showX,
            modifier = updatedModifier
        )
    } else {
        BannerNoOtherSavings(
            savingsAmount = savingsAmount,
            hasOtherSavings = showX,
            modifier = updatedModifier
        )
    }
}

@Composable
private fun BannerOtherSavings(
    savingsAmount: String,
    hasOtherSavings: Boolean,
    modifier: Modifier = Modifier
) {
    // The amount lies between two banner-styled pieces, so one Text shows mixed styles on a single
    // line.
    val youAreSaving = buildAnnotatedString {
        if (hasOtherSavings) {
            applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_start))
        } else {
            applyBannerStyle(stringResource(id = R.string.loyalty_components_blue_save))
        }
        applySavingsAmountStyle(savingsAmount)
        applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_on_this_order))
    }
    val save = buildAnnotatedString {
        applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_with))
    }
    val and = buildAnnotatedString {
        applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_and_other_savings))
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = youAreSaving)
        }
        // Second line: the "with" text, then the logo, then the "and other savings" text, centred
        // as a group.
        Spacer(modifier = Modifier.height(space4))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // alignByBaseline lines up the text baselines within the Row. The offset of space1
            // then shifts the drawn text down without changing its measured layout, nudging it
            // relative to the icon.
            Text(
                text = save,
                modifier = Modifier
                    .alignByBaseline()
                    .offset(y = space1)
            )
            Spacer(modifier = Modifier.width(space4))
            FavorGoldIcon()
            Spacer(modifier = Modifier.width(space4))
            Text(
                text = and,
                modifier = Modifier
                    .alignByBaseline()
                    .offset(y = space1)
            )
        }
    }
}

@Composable
private fun BannerNoOtherSavings(
    savingsAmount: String,
    hasOtherSavings: Boolean,
    modifier: Modifier = Modifier
) {
    // Both branches end with the "with" string because the logo follows directly in the same Row,
    // so the sentence reads into the icon.
    val youAreSaving = buildAnnotatedString {
        if (hasOtherSavings) {
            applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_start))
            applySavingsAmountStyle(savingsAmount)
            applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_with))
        } else {
            applyBannerStyle(stringResource(id = R.string.loyalty_components_blue_save))
            applySavingsAmountStyle(savingsAmount)
            applyBannerStyle(stringResource(id = R.string.loyalty_components_you_are_saving_on_this_order))
            // applySavingsAmountStyle pads only the amount with spaces. This leading space keeps
            // the on-this-order and "with" strings from running together.
            applyBannerStyle(
                " " + stringResource(id = R.string.loyalty_components_you_are_saving_with)
            )
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = youAreSaving, modifier = Modifier)
        // The space4 gap separates the end of the sentence from the logo. The same gap is used
        // beside the icon in the two-line layout.
        Spacer(modifier = Modifier.width(space4))
        FavorGoldIcon()
    }
}

@Composable
private fun AnnotatedString.Builder.applyBannerStyle(text: String) {
    // Body typography converted to a SpanStyle, so only character-level attributes such as font,
    // size and color reach the span; paragraph settings are dropped.
    val pushStyle = Theme.typography.body
        .copy(
            color = colorResource(id = R.color.foreground_primary),
            fontWeight = FontWeight.SemiBold
        )
        .toSpanStyle()
    // withStyle pushes the style, appends the text, then pops the style, so later appends are not
    // affected.
    withStyle(pushStyle) {
        append(text)
    }
}

/**
 * Uses the larger h5 style in the green_primary color with extra-bold weight, so the amount stands
 * out from the body text around it.
 */
@Composable
private fun AnnotatedString.Builder.applySavingsAmountStyle(text: String) {
    val pushStyle = Theme.typography.h5
        .copy(
            color = colorResource(id = R.color.green_primary),
            fontWeight = FontWeight.ExtraBold
        )
        .toSpanStyle()
    withStyle(pushStyle) {
        // The spaces on both sides separate the amount from its neighbours. For example, "5.00" is
        // appended as " 5.00 " inside the styled span.
        append(" $text ")
    }
}
