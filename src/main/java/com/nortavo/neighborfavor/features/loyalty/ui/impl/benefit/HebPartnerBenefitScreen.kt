/*
 * Renders the screen where a user links their account for the partner benefit, driven entirely by
 * HebPartnerBenefitUiState and callbacks, with no state of its own. HebPartnerBenefitsScreen wraps
 * the header, step graphic, sign-in text and buttons in FavorLoader, which is told Loading or
 * Success from state.isLoading. Each button first reports an event through onEvents and then calls
 * a navigation callback, so the caller sees the event before any navigation. Errors are shown as a
 * modal over everything, and once the auth-finish flag turns true the landing activity is started
 * and the host activity is finished.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.base.activity.extensions.activity
import com.nortavo.neighborfavor.features.loyalty.ui.components.Modal
import com.nortavo.neighborfavor.features.loyalty.ui.components.ProgressStepsGraphic
import com.nortavo.neighborfavor.features.loyalty.ui.components.Steps
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingActivity

/**
 * Continue routes on state.isLoggedIn: signed-in users go to onContinueLoggedIn with the verify
 * intent, others to onMobileSignIn. The layout is a full-size column whose top is the image header
 * and whose lower part is a padded column for the text and buttons.
 */
@Composable
fun HebPartnerBenefitsScreen(
    state: HebPartnerBenefitUiState,
    onEvents: (HebPartnerBenefitEvents) -> Unit,
    onClose: () -> Unit,
    onMobileSignIn: () -> Unit,
    onContinueLoggedIn: (Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition so the effect below can start an activity with it.
    val context = LocalContext.current
    // When the auth flow reports success, this opens the landing screen and finishes the host
    // activity once, after this composition is applied.
    LaunchedEffect(state.isOktaAuthFinishSuccess) {
        // The effect also runs on first composition and again when the flag returns to false, so
        // this check keeps those runs from navigating; only a change to true opens the landing
        // screen.
        if (state.isOktaAuthFinishSuccess) {
            onOktaAuthFinish(context)
        }
    }
    // The same content lambda is passed for both loader states, so the loader decides how loading
    // is shown over or instead of it.
    FavorLoader(if (state.isLoading) LoadingEvent.Loading else LoadingEvent.Success) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxSize()
        ) {
            // The trial-variant flag travels down to DiscountBanner and TopAppBarPromoArea, where
            // it picks the twelve-month or the default strings.
            HebPartnerTopImageBar(isTwelveMonthTrial = state.isHebTwelveMonthTrialVariant, onClose = onClose)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = space24)
                    .background(Theme.colors.backgroundPrimary)
            ) {
                LinkYourAccountLabel()
                // The first drawable is a checkmark and progress is MIDDLE, so the graphic shows
                // the first step as done and the second as current.
                ProgressStepsGraphic(
                    R.drawable.ic_checkmark_small,
                    R.drawable.second_step,
                    R.drawable.third_step,
                    progress = Steps.MIDDLE
                )
                Warnings(isLoggedIn = state.isLoggedIn, userEmail = state.userEmail)
                // Takes whatever vertical space the inner column has left after its other children
                // are measured, placing it between the warnings and the buttons.
                Spacer(modifier = Modifier.weight(1F))
                // Navigation-bar padding is turned off under exactly the condition that makes
                // ChangeAccountButton visible below this button.
                ContinueButton(
                    isContinueEnabled = state.isContinueEnabled,
                    countdown = state.continueRemainingTime,
                    isNavBarPaddingDisabled = state.isLoggedIn,
                    onAction = onEvents,
                    onContinue = {
                        onEvents(HebPartnerBenefitEvents.ContinueClicked)
                        if (state.isLoggedIn) {
                            // If the verify intent is null, only the ContinueClicked event is sent
                            // and no navigation happens.
                            state.oktaVerifyIntent?.let { onContinueLoggedIn(it) }
                        } else onMobileSignIn()
                    }
                )
                // Shown only when signed in; it reports its own event and then reuses the same
                // sign-in callback that a signed-out Continue uses.
                ChangeAccountButton(
                    isChangeAccountVisible = state.isLoggedIn,
                    onChangeAccountClicked = {
                        onEvents(HebPartnerBenefitEvents.ChangeAccountClicked)
                        onMobileSignIn()
                    }
                )
            }
        }
    }
    // Composed outside FavorLoader, so the error modal can appear whether the loader shows loading
    // or the content.
    ShowError(
        state.error,
        onEvents,
        onClose
    )
}

/**
 * Draws the trial banner image with text centred on top, a struck-through price followed by the
 * free-trial label.
 */
@Composable
fun DiscountBanner(modifier: Modifier = Modifier, isTwelveMonthTrial: Boolean = false) {
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(R.drawable.favor_gold_trial_banner),
            contentDescription = stringResource(R.string.loyalty_impl_favor_gold_banner),
            contentScale = ContentScale.Crop,
            modifier = modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min),
        )
        // True selects the twelve-month wording; the default false selects the standard label.
        val labelRes = if (isTwelveMonthTrial) {
            R.string.loyalty_impl_favor_gold_try_free_label_twelve
        } else {
            R.string.loyalty_impl_favor_gold_try_free_label
        }

        Text(
            text = buildAnnotatedString {
                // The line-through applies only to the price span; the label appended after it is
                // plain.
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(stringResource(R.string.loyalty_impl_favor_gold_try_free_price))
                }
                append(stringResource(labelRes))
            },
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.loyalty_gold_secondary),
            fontWeight = FontWeight.SemiBold,
            style = Theme.typography.body
        )
    }
}

/**
 * A box between 240 and 300 dp tall whose children are stacked in order: the foil image filling
 * the box, the badge covering the top-end quarter (half width, half height), the close icon, and
 * the promo area at the bottom start. Later children draw over earlier ones.
 */
@Composable
fun HebPartnerTopImageBar(modifier: Modifier = Modifier, isTwelveMonthTrial: Boolean = false, onClose: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 240.dp, max = 300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.favor_gold_foil),
            contentDescription = stringResource(R.string.loyalty_impl_header_image_desc),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Partner badge in the top end corner
        Image(
            painter = painterResource(R.drawable.heb_partner_benefit_badge),
            contentDescription = stringResource(R.string.loyalty_impl_heb_partner_benefit_badge),
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxHeight(0.50f)
                .fillMaxWidth(0.50f)
                .align(Alignment.TopEnd),
        )

        val circleShape = CircleShape
        // Modifier order matters: status-bar and start padding sit outside clickable and are not
        // tappable, while the circle background and the inner space12 padding are inside it, so
        // the tap target is the whole circle.
        Icon(
            painter = painterResource(id = R.drawable.ic_x_close),
            contentDescription = stringResource(R.string.loyalty_impl_close_screen),
            tint = Theme.colors.bluePrimary,
            modifier = Modifier
                .statusBarsPadding()
                .padding(start = space16)
                .clickable(onClick = onClose)
                .background(Theme.colors.backgroundPrimary, circleShape)
                .padding(space12)
        )
        TopAppBarPromoArea(isTwelveMonthTrial = isTwelveMonthTrial)
    }
}

/**
 * Declared on BoxScope so it can align itself to the bottom start of the header box.
 */
@Composable
private fun BoxScope.TopAppBarPromoArea(
    modifier: Modifier = Modifier, isTwelveMonthTrial: Boolean = false
) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .align(Alignment.BottomStart)
            .padding(horizontal = space16)
    ) {
        Image(
            painter = painterResource(R.drawable.favorgold_logo_white),
            contentDescription = stringResource(R.string.loyalty_impl_favor_gold_logo),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
                .padding(bottom = space4)
        )
        DiscountBanner(isTwelveMonthTrial = isTwelveMonthTrial)
        // Same flag as the banner, so the banner and this line always show the same variant.
        val labelRes = if (isTwelveMonthTrial) {
            R.string.loyalty_impl_heb_favor_your_employer_twelve
        } else {
            R.string.loyalty_impl_heb_favor_your_employer
        }
        Text(
            text = buildAnnotatedString {
                // The employer label comes first, then the activation text appended in semi-bold.
                append(context.getString(labelRes))
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(context.getString(R.string.loyalty_impl_heb_favor_activate))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = space16)
                .padding(top = space8),
            color = Theme.colors.alwaysWhite,
            textAlign = TextAlign.Start,
            style = Theme.typography.body
        )
    }
}

@Composable
private fun Warnings(isLoggedIn: Boolean, userEmail: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty start value is always replaced by one of the two branches before the Text
        // below reads it.
        var bottomText = ""
        val topText = buildAnnotatedString {
            // Signed in: a sentence with the email in bold between its two parts. Signed out: a
            // single prompt to sign in with an existing account.
            if (isLoggedIn) {
                bottomText = stringResource(R.string.loyalty_impl_heb_favor_sign_in_warning_logged)
                append(stringResource(R.string.loyalty_impl_you_are_signed_in_as))
                withStyle(
                    SpanStyle(
                        color = Theme.colors.foregroundPrimary,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    // The email is inserted as given; an empty value leaves the two surrounding
                    // strings side by side.
                    append(userEmail)
                }
                append(stringResource(R.string.loyalty_impl_you_are_signed_in_as_continuation))
            } else {
                bottomText = stringResource(R.string.loyalty_impl_heb_favor_sign_in_warning)
                append(stringResource(R.string.loyalty_impl_heb_favor_sign_in_with_existing))
            }
        }
        Text(
            text = topText,
            modifier = Modifier.padding(bottom = space16),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.body
        )
        Text(
            text = bottomText,
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.body
        )
    }
}

/**
 * A null message composes nothing. Any other message shows a modal whose button reports
 * ErrorDismiss and then closes the screen, so every dismissed error also leaves the screen.
 */
@Composable
private fun ShowError(
    message: LoyaltyMessage?,
    onEvents: (HebPartnerBenefitEvents) -> Unit,
    onClose: () -> Unit
) {
    when (message) {
        null -> {}
        else -> with(message) {
            Modal(
                title = title,
                message = this.message,
                buttonText = ctaText,
                onClick = {
                    onEvents(HebPartnerBenefitEvents.ErrorDismiss)
                    onClose()
                }
            )
        }
    }
}

/**
 * Starts the landing activity and then finishes the host. If context.activity is null, the start
 * still happens and nothing is finished.
 */
private fun onOktaAuthFinish(context: Context) {
    context.startActivity(Intent(context, LoyaltyLandingActivity::class.java))
    context.activity?.finish()
}

@Composable
private fun LinkYourAccountLabel() {
    // The centred, extra-bold title above the step graphic, with space24 above it.
    Text(
        text = stringResource(R.string.loyalty_impl_link_your_favor_account),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = space24),
        color = Theme.colors.foregroundPrimary,
        textAlign = TextAlign.Center,
        style = Theme.typography.h5.copy(fontWeight = FontWeight.ExtraBold),
    )
}
