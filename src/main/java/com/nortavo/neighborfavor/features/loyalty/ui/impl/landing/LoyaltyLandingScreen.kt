/*
 * Draws a loyalty membership landing screen in Jetpack Compose from a view model's UI state, and
 * sends its clicks either to activity launches or to callbacks supplied by the caller.
 * LoyaltyLandingScreen collects the state and registers launchers for the payment-method and
 * subscription-management activities. It also reacts to one-off actions from the view model, then
 * passes the state and click handlers down to the content tree. That tree is a scrolling header
 * and body above a footer button that stays outside the scroll area. Most branches read three
 * inputs: the HEB partner benefit flag, the subscription status and the current offer. The
 * footer's action, its label and its terms text each choose from these separately, so changing one
 * of those choices usually needs matching changes in the others.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionStatus
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyTrial
import com.nortavo.neighborfavor.features.loyalty.data.api.models.TrialLengthUnit
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isTrialOrSubscribed
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isValid
import com.nortavo.neighborfavor.features.loyalty.ui.components.Modal
import com.nortavo.neighborfavor.features.loyalty.ui.components.OptInFavorGoldDialog
import com.nortavo.neighborfavor.features.loyalty.ui.impl.BasicActivityResultContract
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.clickableTextUriLauncher
import com.nortavo.neighborfavor.features.loyalty.ui.impl.htmlAnnotatedString
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

/**
 * Root composable for the screen. The view model owns the state and the one-off actions, while
 * navigation and activity finishing stay with the caller through the lambda parameters. Both
 * launchers are registered unconditionally on every composition, as
 * rememberLauncherForActivityResult requires, so the content lambdas can call launch(Unit) at any
 * time.
 */
@Composable
fun LoyaltyLandingScreen(
    viewModel: LoyaltyLandingViewModel,
    onStartBrowsingClick: () -> Unit,
    onSubscribeToFavorGold: () -> Unit,
    navigateToPremiumCategory: (DeferredIntent) -> Unit,
    finishActivityForResult: () -> Unit,
    onBackNav: () -> Unit,
    modifier: Modifier = Modifier,
    onOrderNowClicked: () -> Unit,
) {
    // Lifecycle-aware collection, so the state stops updating while the lifecycle is below the
    // collector's active state. Every branch below reads this single snapshot.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The contract builds its intent through viewModel::getPaymentActivityIntent. The result
    // callback ignores the returned value and always calls onAddCardResult, so the view model must
    // work out for itself whether a card was actually added.
    val paymentMethodsLauncher = rememberLauncherForActivityResult(
        contract = BasicActivityResultContract(viewModel::getPaymentActivityIntent)
    ) { viewModel.onAddCardResult() }

    // Opens the subscription-management activity. The empty callback means nothing on this screen
    // refreshes when that activity returns.
    val loyaltySubscriptionLauncher =  rememberLauncherForActivityResult(
        contract = BasicActivityResultContract(LoyaltySubscriptionActivity.Companion::create)
    ) { }

    // Maps one-off actions to the caller's callbacks. A Destination carries the DeferredIntent
    // that is passed on unchanged, and any other action type is ignored.
    ObserveAsEvents(viewModel.actionState) {
        when(it) {
            is LoyaltyActionState.FinishActivityForResult ->
                finishActivityForResult()
            is LoyaltyActionState.Destination ->
                navigateToPremiumCategory(it.intent)
            else -> {}
        }

        // Runs after every action, including ignored ones, so the view model can clear the action
        // it just delivered.
        viewModel.resetActionState()
    }

    // Dialogs are composed outside the loader, so they do not depend on the loading state. The
    // error modal and the opt-in dialog are independent and can both be present at the same time.
    // Dismissing the opt-in dialog tells the view model first and then runs the caller's order-now
    // callback.
    Dialogs(
        uiState = uiState,
        onErrorDismiss = { viewModel.setError(null) },
        onOptInClick = {
            viewModel.dismissOptInDialog()
            onOrderNowClicked()
        },
    )

    // A true isLoading maps to LoadingEvent.Loading and anything else maps to
    // LoadingEvent.Success. The caller's modifier goes to the loader, not to the content.
    FavorLoader(
        loadingEvent = if (uiState.isLoading)
            LoadingEvent.Loading
        else
            LoadingEvent.Success,
        modifier = modifier,
    ) {
        // Both the add-card cell and the upgrade path reuse paymentMethodsLauncher. The upgrade
        // lambda captures the uiState of the current composition, so a tap decides its route from
        // the latest state that was composed.
        LoyaltyLandingContent(
            state = uiState,
            onBackNav = onBackNav,
            onAddCard = { paymentMethodsLauncher.launch(Unit) },
            onSubscribe = { loyaltySubscriptionLauncher.launch(Unit) },
            onUpgrade = { onUpgradeClick(
                onSubscribeToFavorGold,
                { paymentMethodsLauncher.launch(Unit) },
                uiState
            ) },
            onStartBrowsing = onStartBrowsingClick,
            onHebPartnerSignUp = viewModel::onHebPartnerLinkAccount,
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
        )
    }
}

/**
 * Chooses where the upgrade action goes, using the branch order below. If there is no payment
 * method and the shorter payment flow flag is off, the tap does nothing at all.
 */
private fun onUpgradeClick(
    onSubscribeToFavorGold: () -> Unit,
    onLaunchAddCard: () -> Unit,
    uiState: LoyaltyLandingUiState,
) {
    when {
        // HEB users always go to subscribe
        uiState.isHebPartnerBenefitUser -> onSubscribeToFavorGold()
        // Already subscribed or in trial
        isTrialOrSubscribed(uiState.subscriptionState) -> onSubscribeToFavorGold()
        // Unsubscribed with a payment method on file — go straight to subscribe
        uiState.paymentMethod != null -> onSubscribeToFavorGold()
        // No payment method: open the add-card sheet only when the shorter payment flow is enabled
        else ->
            if (uiState.isShorterPaymentFlowEnabled) onLaunchAddCard()
    }
}

/**
 * Shows the error modal whenever uiState.error is non-null and the opt-in dialog whenever its
 * request flag is set. Neither clears itself: dismissal depends on the callbacks updating the
 * state.
 */
@Composable
private fun Dialogs(
    uiState: LoyaltyLandingUiState,
    onErrorDismiss: () -> Unit,
    onOptInClick: () -> Unit,
) {
    // The modal's title and message come straight from the error object. onErrorDismiss is
    // expected to null the error so the modal leaves on the next composition.
    uiState.error?.let { error ->
        Modal(
            title = error.title,
            message = error.message,
            onClick = onErrorDismiss,
        )
    }

    if (uiState.isShowOptedInDialogRequested) {
        // The hero image URL is a string resource, so it can vary with the resource configuration.
        OptInFavorGoldDialog(
            title = stringResource(R.string.loyalty_paid_opted_in_dialog_title),
            body = stringResource(R.string.loyalty_paid_opted_in_dialog_message),
            onOrderNowClicked = onOptInClick,
            imageUrl = stringResource(R.string.favor_loyalty_hero_image_url),
        )
    }
}

/**
 * Splits the screen into a scrolling area and a fixed footer below it.
 */
@Composable
private fun LoyaltyLandingContent(
    state: LoyaltyLandingUiState,
    onBackNav: () -> Unit,
    onAddCard: () -> Unit,
    onSubscribe: () -> Unit,
    onUpgrade: () -> Unit,
    onStartBrowsing: () -> Unit,
    onHebPartnerSignUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.testId("favor_gold_root_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this box all the height the footer and bottom spacer leave free. This
        // keeps the footer button visible while the header and body scroll inside the box.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Only this inner column scrolls. Its scroll position is remembered for as long as
            // this content stays in the composition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .testId("scroll_root"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LoyaltyLandingHeader(state, onBackNav)
                Spacer(modifier = Modifier.height(space16))
                LoyaltyLandingBody(state, onAddCard, onSubscribe)
                Spacer(modifier = Modifier.height(space16))
            }
        }
        // Placed after the weighted box, so the footer always sits at the bottom of the available
        // height.
        LoyaltyLandingFooter(
            state = state,
            onUpgrade = onUpgrade,
            onStartBrowsing = onStartBrowsing,
            onHebPartnerSignUp = onHebPartnerSignUp,
        )
        Spacer(modifier = Modifier.height(space16))
    }
}

/**
 * Order inside the parent column: benefits list, FAQ link, then either the membership management
 * cell or the payment method cell.
 */
@Composable
private fun LoyaltyLandingBody(
    state: LoyaltyLandingUiState,
    onAddCard: () -> Unit,
    onSubscribe: () -> Unit
) {
    FavorGoldBenefits()
    FrequentlyAskedQuestionsCell(stringResource(R.string.favor_subscription_program_faq_url))

    // Subscribed members can manage their membership; everyone else sees the payment method cell unless hidden.
    when (state.subscriptionState.status) {
        // Only these two statuses count as members here. Both unsubscribed statuses fall to the
        // else branch.
        LoyaltySubscriptionStatus.PremiumSubscribed,
        LoyaltySubscriptionStatus.FreeTrialSubscribed ->
            ManageSubscription(onSubscribe)
        else -> {
            // With hidePaymentMethodCell set, non-members see no payment row at all. The add-card
            // launch then stays reachable only through the upgrade path.
            if (!state.hidePaymentMethodCell)
                PaymentMethodCell(state.paymentMethod, onAddCard)
        }
    }
}

/**
 * The close icon sits alone in a full-width box so it stays at the start edge, while the logo and
 * status banner are centered by the column's CenterHorizontally alignment.
 */
@Composable
private fun LoyaltyLandingHeader(
    state: LoyaltyLandingUiState,
    onBackNav: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            LoyaltyBackNav(
                Modifier.align(Alignment.TopStart),
                onBackNav = onBackNav)
        }

        // Decorative logo: the null contentDescription keeps it out of accessibility services.
        Image(
            painter = painterResource(R.drawable.favor_gold_logo),
            contentDescription = null,
        )

        // Called inside this column's ColumnScope, which LoyaltyGoldStatusBanner needs for its
        // centered children.
        LoyaltyGoldStatusBanner(uiState = state)
    }
}



/**
 * A benefit row with a round icon and no trailing icon. The subtitle resource is only resolved
 * when it is given, so leaving out subtitleRes produces a title-only cell.
 */
@Composable
private fun BenefitCell(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    @StringRes subtitleRes: Int? = null,
) {
    LoyaltyCell(
            title = title,
            modifier = modifier.padding(start = space8),
            leftOption =
                LeftOption.RoundImage(
                    ImageContent.ResourceImageContent(iconRes)
                ),
            rightOption = null,
            body = subtitleRes?.let { stringResource(it) }
        )
}

/**
 * Heading, then three benefit cells with a divider above and below each one, four dividers in
 * total.
 */
@Composable
private fun CondensedFavorGoldBenefits(modifier: Modifier = Modifier) {
    // The HEB cell icon is fixed; the delivery-fee and member-offers icons follow the theme.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the theme's title style with its weight raised to ExtraBold. The start padding of
        // space24 lines the heading up with the dividers' inset.
        Text(
            text = stringResource(R.string.loyalty_gold_benefits_heading),
            modifier = Modifier.padding(start = space24, bottom = space8),
            style = Theme.typography.title.copy(fontWeight = FontWeight.ExtraBold),
        )
        LoyaltyDivider()
        BenefitCell(
            iconRes = if (Theme.isDarkTheme) R.drawable.loaylty_delivery_fee_dark else R.drawable.loyalty_delivery_fee_light,
            title = stringResource(R.string.gold_benefits_0_delivery_restaurants),
            subtitleRes = R.string.loyalty_impl_save_on_every_order_with_0_delivery_fees,
        )
        LoyaltyDivider()
        BenefitCell(
            iconRes = R.drawable.ic_heb_benefit,
            title = stringResource(R.string.gold_benefits_heb),
            subtitleRes = R.string.loyalty_impl_save_10_on_50,
        )
        LoyaltyDivider()
        BenefitCell(
            iconRes = if (Theme.isDarkTheme) R.drawable.loyalty_exclusive_rewards_dark else R.drawable.loyalty_exclusive_rewards_light,
            title = stringResource(R.string.gold_benefits_member_offers),
            subtitleRes = R.string.loyalty_impl_members_only_benefits,
        )
        LoyaltyDivider()
    }
}

/**
 * Public entry point that currently draws only the condensed benefit list.
 */
@Composable
fun FavorGoldBenefits(modifier: Modifier = Modifier) {
    CondensedFavorGoldBenefits(modifier)
}

/**
 * Public FAQ row. faqUrl is opened through the composition's LocalUriHandler, so whatever handler
 * the surrounding composition supplies decides how the link is shown.
 */
@Composable
fun FrequentlyAskedQuestionsCell(faqUrl: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read during composition, because CompositionLocals cannot be read inside the click
        // lambda.
        val uriHandler = LocalUriHandler.current
        Spacer(modifier = Modifier.height(space8))
        LoyaltyCell(
            title = stringResource(R.string.loyalty_faq),
            leftOption = LeftOption.Icon(R.drawable.loyalty_question_mark),
            rightOption = RightOption.Icon(ImageContent.ResourceImageContent(R.drawable.loyalty_right_carot)),
            modifier = Modifier
                .padding(start = space8)
                .clickable {
                    // openUri gets the URL exactly as it was passed in, with no checks here.
                    uriHandler.openUri(faqUrl)
                }
        )
    }
}

/**
 * Membership management row for subscribed and trial members, followed by the paid disclaimer.
 */
@Composable
private fun ManageSubscription(onManage: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoyaltyDivider()
        LoyaltyCell(
            title = stringResource(R.string.manage_membership),
            modifier = Modifier.clickable(onClick = onManage).testId("manage_membership_cell"),
            leftOption = LeftOption.Icon(R.drawable.loyalty_edit),
            rightOption = RightOption.Icon(ImageContent.ResourceImageContent(R.drawable.loyalty_right_carot)),
        )
        LoyaltyDivider()
        // The terms URL is formatted into the disclaimer string, which is then parsed as HTML, so
        // the resource text decides where the link appears.
        val url = stringResource(R.string.favor_subscription_program_terms_url)
        LoyaltyCaptionText(
            htmlAnnotatedString(stringResource(R.string.loyalty_paid_disclaimer, url)),
            modifier = Modifier.padding(start = space24, top = space16, end = space16)
        )
    }
}

/**
 * A null info shows the select-payment prompt. Otherwise the body is formatted from the card type
 * and the last four digits, for example a card type and the digits 4242 filled into the
 * loyalty_payment_method pattern.
 */
@Composable
private fun PaymentMethodCell(
    info: LoyaltyCardInfo?,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(space8))
        LoyaltyDivider()
        LoyaltyCell(
            title = stringResource(R.string.payment_method),
            body = if (info == null)
                stringResource(R.string.please_select_payment_method)
            else
                stringResource(R.string.loyalty_payment_method, info.cardType, info.lastFour),
            leftOption = LeftOption.Icon(R.drawable.loyalty_credit_card),
            rightOption = RightOption.Icon(ImageContent.ResourceImageContent(R.drawable.loyalty_right_carot)),
            modifier = Modifier
                .padding(start = space8)
                .clickable(onClick = onClick)
        )
    }
}

/**
 * Works out the footer's click action, its optional terms text and its button label from the same
 * state, but each one by its own rules.
 */
@Composable
private fun LoyaltyLandingFooter(
    state: LoyaltyLandingUiState,
    onUpgrade: () -> Unit,
    onStartBrowsing: () -> Unit,
    onHebPartnerSignUp: () -> Unit,
) {
    // HEB partners sign up; a valid offer or an unsubscribed paid status upgrades; everyone else browses.
    val onFooterClick = when {
        // Checked before the offer, so an HEB partner benefit user always gets the partner sign-up
        // action even when a valid offer exists.
        state.isHebPartnerBenefitUser                   -> onHebPartnerSignUp
        // A valid offer upgrades whatever the status is. Only when the offer is not valid does the
        // status decide between upgrading and browsing.
        isValid(state.subscriptionState.offer)          -> onUpgrade
        else                                            -> when (state.subscriptionState.status) {
            LoyaltySubscriptionStatus.FreeTrialUnsubscribed,
            LoyaltySubscriptionStatus.PremiumUnsubscribed       -> onUpgrade
            else                                                -> onStartBrowsing
        }
    }
    // The two gold color resources are passed by position to FavorButtonDefaults.buttonColors.
    val footerButtonColors = FavorButtonDefaults.buttonColors(
        colorResource(R.color.loyalty_gold_primary),
        colorResource(R.color.loyalty_gold_secondary),
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The price and cancellation terms appear only for users who are neither in a trial nor
        // subscribed.
        if (!isTrialOrSubscribed(state.subscriptionState))
            LoyaltyTermsText(loyaltyTermsPrice(state))
        LoyaltyButton(
            title = loyaltyFooterButtonText(state),
            onClick = onFooterClick,
            colors = footerButtonColors,
        )
    }
}

/**
 * Label priority: the HEB twelve-month variant first, then the other HEB users, then
 * PremiumUnsubscribed with the status price, and finally the offer's own call-to-action text.
 * Subscribed members therefore see the offer's ctaDisplay.
 */
@Composable
private fun loyaltyFooterButtonText(state: LoyaltyLandingUiState): String = when {
    state.isHebPartnerBenefitUser && state.isHebTwelveMonthTrialVariant
        -> stringResource(R.string.partner_try_free_for_twelve_months)
    state.isHebPartnerBenefitUser
        -> stringResource(R.string.loyalty_impl_sign_up_now_price_heb)
    state.subscriptionState.status == LoyaltySubscriptionStatus.PremiumUnsubscribed
        -> stringResource(R.string.loyalty_impl_sign_up_now_price, state.subscriptionState.price)
    else
        -> state.subscriptionState.offer.ctaDisplay.asString()
}

// Terms price: the default partner price for HEB users, otherwise the offer's original price.
@Composable
private fun loyaltyTermsPrice(state: LoyaltyLandingUiState): String =
    if (state.isHebPartnerBenefitUser) stringResource(R.string.default_partner_price)
    else state.subscriptionState.offer.pricing.originalPrice.display


/**
 * A centered row pairing a struck-through old price with the replacement title, space4 apart. It
 * must be called inside a ColumnScope because it aligns itself with align(CenterHorizontally).
 */
@Composable
private fun ColumnScope.SubscriptionStatusStruckTitle(
    struckTitle: String,
    actualTitle: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.align(Alignment.CenterHorizontally),
    ) {
        val style = Theme.typography.title
            .copy(color = colorResource(R.color.foreground_primary))
        Text(
            text = struckTitle,
            textDecoration = TextDecoration.LineThrough,
            style = style,
        )

        Spacer(modifier = Modifier.width(space4))

        Text(
            text = actualTitle,
            style = Theme.typography.title
                .copy(color = colorResource(R.color.foreground_primary)),
        )
    }
}

/**
 * Builds the caption with the terms URL, the per-month price and the FAQ URL, in that argument
 * order, for the HTML terms string.
 */
@Composable
private fun LoyaltyTermsText(paidPrice: String) {
    // Word joiners keep "/month" from wrapping apart from the price.
    val priceUnbreakable = stringResource(R.string.loyalty_per_month, paidPrice)
        .replace("/month", "\u2060/\u2060month")
    // The same terms and FAQ URL resources are used by ManageSubscription and
    // FrequentlyAskedQuestionsCell, so changing a resource changes every place that links to it.
    val termsUrl = stringResource(R.string.favor_subscription_program_terms_url)
    val faqUrl = stringResource(R.string.favor_subscription_program_faq_url)
    // The caption is centered through textAlign, and the row adds space16 on every side.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(horizontal = space16, vertical = space16),
    ) {
        LoyaltyCaptionText(
            htmlAnnotatedString(
                stringResource(R.string.loyalty_payment_terms_and_cancel, termsUrl, priceUnbreakable, faqUrl)
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Banner for users who are not HEB partners. A trial offer strikes through the monthly price in
 * favor of the trial length, members see a member label, and PremiumUnsubscribed shows a sign-up
 * line.
 */
@Composable
private fun ColumnScope.SubscriptionStatus(
    status: LoyaltySubscriptionStatus,
    trial: LoyaltyTrial,
    paidPrice: String,
    modifier: Modifier = Modifier
) {
    when (status) {
        // For example, with a price display standing in for the monthly cost and a three-month
        // trial, the struck text is that price per month and the title is the months string
        // formatted with 3.
        LoyaltySubscriptionStatus.FreeTrialUnsubscribed ->
            SubscriptionStatusStruckTitle(
                struckTitle = stringResource(R.string.loyalty_per_month, paidPrice),
                actualTitle = getTrialLength(trial),
                modifier = modifier
            )

        // Both member statuses share one gold-colored label and do not use the price or the trial.
        LoyaltySubscriptionStatus.PremiumSubscribed,
        LoyaltySubscriptionStatus.FreeTrialSubscribed -> {
            Text(
                modifier = modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.member),
                style = Theme.typography.title
                    .copy(color = colorResource(R.color.loyalty_gold_primary)),
            )
        }
        // The trial unit's name is formatted into the sign-up string as given, not a localized
        // unit word.
        LoyaltySubscriptionStatus.PremiumUnsubscribed -> {
            Text(
                modifier = modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.loyalty_impl_sign_up_for, paidPrice, trial.unit.name),
                style = Theme.typography.title
                    .copy(color = colorResource(R.color.loyalty_gold_primary)),
            )
        }
    }
}

/**
 * Picks the string by the unit and formats trial.length into it. Any unit other than MONTHS or
 * YEARS uses the days string.
 */
@Composable
private fun getTrialLength(trial: LoyaltyTrial) =
    when (trial.unit) {
        TrialLengthUnit.MONTHS ->
            stringResource(R.string.try_free_for_months_exclaimed, trial.length)
        TrialLengthUnit.YEARS ->
            stringResource(R.string.try_free_for_years_exclaimed, trial.length)
        else ->
            stringResource(R.string.try_free_for_days_exclaimed, trial.length)
    }


/**
 * HEB partner benefit users always see the partner struck price and a trial label. Everyone else
 * gets the status banner plus an optional campaign title taken from the offer.
 */
@Composable
fun ColumnScope.LoyaltyGoldStatusBanner(
    uiState: LoyaltyLandingUiState,
    modifier: Modifier = Modifier
){
    // The incoming modifier is applied here and again to the partner title below.
    Spacer(modifier = modifier.height(space16))

    when {
        uiState.isHebPartnerBenefitUser -> {
            // The twelve-month variant flag picks the ribbon text. Otherwise the days label is
            // used.
            val trialRibbonLabel = when {
                uiState.isHebTwelveMonthTrialVariant -> stringResource(R.string.partner_try_free_for_twelve_months)
                else -> stringResource(R.string.partner_try_free_for_days)
            }
            SubscriptionStatusStruckTitle(
                modifier = modifier,
                struckTitle = stringResource(R.string.default_partner_price_per_month),
                actualTitle = trialRibbonLabel,
            )
        }
        else -> {
            // Takes the trial and the price from the offer, not from subscriptionState.price,
            // which is what the footer label uses for PremiumUnsubscribed.
            SubscriptionStatus(
                status = uiState.subscriptionState.status,
                trial = uiState.subscriptionState.offer.trial,
                paidPrice = uiState.subscriptionState.offer.pricing.originalPrice.display,
            )
            // An empty campaign title draws nothing. A non-empty one is centered and limited to
            // two lines.
            if (uiState.subscriptionState.offer.campaignTitleDisplay.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = space20),
                    text = uiState.subscriptionState.offer.campaignTitleDisplay,
                    maxLines = 2,
                    style = Theme.typography.title.copy(
                        textAlign = TextAlign.Center,
                        color = Theme.colors.foregroundPrimary,
                    )
                )
            }
        }
    }
}

/**
 * Close icon that runs onBackNav. The padding comes before clickable, so the space16 margin around
 * the icon is outside the clickable area.
 */
@Composable
private fun LoyaltyBackNav(
    modifier: Modifier = Modifier,
    onBackNav: () -> Unit
) {
    Icon(
        painter = painterResource(R.drawable.ic_x_close),
        contentDescription = "BackNavButton",
        modifier = modifier
            .padding(
                start = space16,
                top = space16,
                end = space16,
                bottom = space16,
            )
            .clickable(onClick = onBackNav)
            .testId("favor_gold_back_nav"),
        tint = Theme.colors.foregroundPrimary,
    )
}

/**
 * Themed caption for annotated, link-bearing text. Clicks go to the handler that
 * clickableTextUriLauncher builds from the same annotated string.
 */
@Composable
private fun LoyaltyCaptionText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // Both branches use the foreground-primary caption style. textAlign is only overridden when a
    // caller supplies one.
    val style = when {
        textAlign != null -> Theme.typography.caption.copy(
            color = Theme.colors.foregroundPrimary,
            textAlign = textAlign
        )
        else -> Theme.typography.caption.copy(color = Theme.colors.foregroundPrimary)
    }
    ClickableText(
        text = text,
        modifier = modifier,
        style = style,
        onClick = clickableTextUriLauncher(text)
    )
}

/**
 * Wraps the design system cell. A null body leaves out BodyOptions entirely, and a non-null body
 * is capped at four lines.
 */
@Composable
private fun LoyaltyCell(
        title: String,
        modifier: Modifier = Modifier,
        leftOption: LeftOption? = null,
        body: String? = null,
        rightOption: RightOption? = null,
) {

        val titleOption = TitleOptions(
            title = title,
        )

        val bodyOptions = if (body == null) null else BodyOptions(
            body = body,
            maxLines = 4
        )


        val cellOptions = MainContentOptions(
            titleOptions = titleOption,
            bodyOptions = bodyOptions,
        )

        // The cell's own bottom border is turned off because the callers draw LoyaltyDivider lines
        // themselves.
        val favorCell = FavorCell(
            leftOption = leftOption,
            mainContentOptions = cellOptions,
            rightOption = rightOption,
            bottomBorderType = FavorCell.BottomBorderType.NONE
        )

        ComposableFavorCell(
            favorCell = favorCell,
            modifier = modifier.fillMaxWidth())
}

/**
 * Full-width button inset by space16 on each side. It uses the default FavorButton colors unless
 * the caller passes its own.
 */
@Composable
private fun LoyaltyButton(title: String,
                          onClick: () -> Unit,
                          modifier: Modifier = Modifier,
                          colors: ButtonColors = FavorButtonDefaults.buttonColors()
){
    FavorButton(
        text = title,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        colors = colors,
    )
}

/**
 * Divider inset by space24 on both sides, matching the heading padding in the benefits list.
 */
@Composable
private fun LoyaltyDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = space24),
        color = Theme.colors.foregroundTint,
    )
}
