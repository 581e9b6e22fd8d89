/*
 * Builds a full-screen offer page: a scrollable body of promotional content sits above a continue
 * button that stays fixed at the bottom. The outer Column gives all height not used by the button
 * to a Box. That Box holds the scrolling column and a bottom gradient drawn over it. isTwelveMonth
 * is passed to the top image bar and to Disclosure, where it picks which string resources to show.
 * onClose goes only to the top bar and onContinue only to the button. Neither callback is called
 * here.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.design.systems.components.FooterGradient
import com.nortavo.neighborfavor.features.loyalty.ui.components.Steps
import com.nortavo.neighborfavor.features.loyalty.ui.components.ProgressStepsGraphic
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerTopImageBar
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.FavorGoldBenefits
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.FrequentlyAskedQuestionsCell

/**
 * The caller's modifier applies only to the outer Column. The inner children build their own
 * modifiers from scratch.
 */
@Composable
fun ValuePropositionScreen(
    isTwelveMonth: Boolean,
    onContinue: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) sizes this Box after the button has been measured. As a result, long scroll
        // content can never push the continue button off screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // fillMaxSize inside the weighted Box limits the scroll viewport to the Box's height.
            // rememberScrollState keeps the scroll offset across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                HebPartnerTopImageBar(
                    isTwelveMonthTrial = isTwelveMonth,
                    onClose = onClose,
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    CheckOutYourPerks()
                    // The icons and progress are fixed, so the graphic always shows the first of
                    // its three steps. Nothing on this screen moves it forward.
                    ProgressStepsGraphic(
                        startIconId = R.drawable.number_one_step,
                        middleIconId = R.drawable.second_step,
                        endIconId = R.drawable.third_step,
                        progress = Steps.START,
                        modifier = Modifier.padding(horizontal = space24),
                    )

                    Disclosure(
                        isTwelveMonth = isTwelveMonth,
                        modifier = Modifier.padding(horizontal = space24),
                    )

                    // The benefits and FAQ sections use space8 side padding. The heading, steps
                    // and disclosure above them use space24.
                    FavorGoldBenefits(modifier = Modifier.padding(horizontal = space8))
                    FrequentlyAskedQuestionsCell(
                        faqUrl = stringResource(R.string.favor_subscription_program_faq_url),
                        modifier = Modifier.padding(horizontal = space8),
                    )
                    // Leaves room so the last item can scroll clear of the footer gradient
                    Spacer(modifier = Modifier.height(120.dp))
                }
            }
            // This is declared after the scrolling Column, so the Box draws it on top. It is
            // pinned to the bottom edge with a height of space16, fading the content just above
            // the button.
            FooterGradient(
                modifier = Modifier
                    .height(space16)
                    .align(Alignment.BottomCenter),
            )
        }
        // stringResource and colorResource are composable calls, so the text and gold colors are
        // resolved here, during composition.
        val continueText = stringResource(R.string.loyalty_impl_heb_partner_continue)
        val buttonColors = FavorButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.loyalty_gold_primary),
            contentColor = colorResource(R.color.loyalty_gold_secondary),
        )
        // align(CenterHorizontally) overrides the Column's Alignment.Start for this child only.
        // The insets apply in this order: navigation-bar inset, then space8 on each side, then
        // space16 at the bottom. ContinueButton then adds fillMaxWidth and another space16 on each
        // side, so the button sits space8 plus space16 in from each edge.
        ContinueButton(
            buttonText = continueText,
            onClick = onContinue,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .navigationBarsPadding()
                .padding(horizontal = space8)
                .padding(bottom = space16),
            colors = buttonColors,
        )
    }
}

/**
 * Shows the three disclosure paragraphs with the same color, typography and bottom gap of space16.
 * The gap follows the last paragraph too, so the benefits section starts space16 below it.
 * TextAlign.Center centers wrapped lines within each Text's own width, because the Texts do not
 * fill the width.
 */
@Composable
private fun DisclosureLayout(
    line1: AnnotatedString,
    line2: AnnotatedString,
    line3: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = line1,
            modifier = Modifier
                .padding(
                    bottom = space16,
                ),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.body,
        )
        Text(
            text = line2,
            modifier = Modifier
                .padding(
                    bottom = space16,
                ),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.body,
        )
        Text(
            text = line3,
            modifier = Modifier
                .padding(
                    bottom = space16,
                ),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.body,
        )
    }
}


/**
 * copy keeps every h5 attribute except the weight, which is forced to ExtraBold. fillMaxWidth lets
 * the centered heading center across the whole width.
 */
@Composable
private fun CheckOutYourPerks() {
    val text = stringResource(R.string.loyalty_impl_chek_out_perks)
    val style = Theme.typography.h5.copy(
        fontWeight = FontWeight.ExtraBold
    )
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = space24),
        color = Theme.colors.foregroundPrimary,
        textAlign = TextAlign.Center,
        style = style
    )
}

@Composable
private fun Disclosure(
    isTwelveMonth: Boolean,
    modifier: Modifier = Modifier
) {
    // Only resource ids are chosen here. The strings are resolved later, inside the
    // annotated-string builders. For example, isTwelveMonth = false selects the six-month
    // subscription text and the plain "even better" text.
    val subscriptionText = if (isTwelveMonth) {
        R.string.loyalty_impl_free_twelve_m_subscription
    } else {
        R.string.loyalty_impl_free_six_m_subscription
    }

    val evenBetterText = if (isTwelveMonth) {
        R.string.loyalty_impl_even_better_twelve
    } else {
        R.string.loyalty_impl_even_better
    }

    // Three resources are joined with no separators added. Any spaces between the plain and bold
    // parts must therefore come from the resource strings themselves.
    val line1 = buildAnnotatedString {
        append(stringResource(R.string.loyalty_impl_we_team_up))
        // The span color matches the Text color, foregroundPrimary. The bold part therefore stands
        // out only by its SemiBold weight.
        withStyle(
            style = SpanStyle(
                color = Theme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold
            )
        ) {
            append(stringResource(subscriptionText))
        }
        append(stringResource(R.string.loyalty_impl_this_premium_membership))
    }
    // The second paragraph pairs the chosen lead-in text with a SemiBold phrase that is the same
    // in both cases.
    val line2 = buildAnnotatedString {
        append(stringResource(evenBetterText))
        withStyle(
            style = SpanStyle(
                color = Theme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold
            )
        ) {
            append(stringResource(R.string.loyalty_impl_keep_gold_discount))
        }
    }
    // Holds a single unstyled resource. It is wrapped in an AnnotatedString only because
    // DisclosureLayout takes that type for all three lines.
    val line3 =
        buildAnnotatedString {
            append(
                stringResource(R.string.loyalty_impl_check_out_the_benefits_below),
            )
        }

    DisclosureLayout(
        line1 = line1,
        line2 = line2,
        line3 = line3,
        modifier = modifier,
    )
}

/**
 * fillMaxWidth and space16 side padding are added after the caller's modifier, so caller padding
 * is applied outside them. FavorButtonDefaults.buttonColors() is used only when no colors are
 * passed. This screen always passes the gold colors.
 */
@Composable
private fun ContinueButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = FavorButtonDefaults.buttonColors(),
) {
    FavorButton(
        text = buttonText,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        colors = colors,
    )
}
