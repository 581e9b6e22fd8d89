/*
 * Renders the loyalty membership management screen from a view model's state and action flows.
 * Both flows are collected with lifecycle awareness. Any pending navigation destination is handed
 * to the caller and then cleared on the view model. The body shows one of three things: a
 * full-screen error with a retry, nothing while loading, or a lazy list in which each section
 * becomes either a header or a tappable favor cell. Cell taps travel back to the view model as
 * action id strings, and an optional modal message is drawn on top of whichever body is shown.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.base.activity.extensions.activity
import com.nortavo.neighborfavor.features.loyalty.ui.components.FullScreenErrorView
import com.nortavo.neighborfavor.features.loyalty.ui.components.Modal
import com.nortavo.neighborfavor.features.loyalty.ui.components.TopAppBarBackNavigationIcon
import com.nortavo.neighborfavor.features.loyalty.ui.components.TopAppBarScreen
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import kotlinx.collections.immutable.ImmutableList

/**
 * Entry composable for the screen, recomposing whenever the view model's ui state or actions
 * change; navigation leaves through onNavigation and the back icon finishes the hosting activity.
 */
@Composable
internal fun LoyaltySubscriptionScreen(
        viewModel: LoyaltySubscriptionViewModel,
        onNavigation: (deferredIntent: DeferredIntent) -> Unit,
        modifier: Modifier = Modifier,
) {
    // The context may not resolve to an activity, so the back click uses a safe call and does
    // nothing in that case.
    val activity = LocalContext.current.activity
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Reading value here subscribes this composable to the action flow, so every new action
    // triggers a recomposition that reaches the destination check below.
    val action = viewModel.actions.collectAsStateWithLifecycle().value
    // Navigation runs during composition, so clearNavigation must follow onNavigation; otherwise a
    // later recomposition with the same action would navigate again.
    action.destination?.run {
        onNavigation(this)
        viewModel.clearNavigation()
    }
    TopAppBarScreen(
            topAppBarTitle = stringResource(R.string.manage_membership),
            modifier = modifier,
            flag = state.value.isLoading,
            navigationIcon = {
                TopAppBarBackNavigationIcon(onClick = { activity?.finish() })
            },
    ) { paddingValues ->
        state.value.error?.run {
            // An error takes precedence over loading and content, and the retry button calls
            // fetchSubscription directly.
            FullScreenErrorView(
                    title = title,
                    body = message,
                    icon = ImageVector.vectorResource(R.drawable.ic_warning_x),
                    onClick = viewModel::fetchSubscription
            )
        } ?:run {
            // With no error and loading still true, the scaffold body stays empty; content appears
            // only once loading is false.
            if (!state.value.isLoading) {
                LoyaltySubscriptionContent(
                        onCellClicked = viewModel::onCellClicked,
                        sections = state.value.sections,
                        subDisplayPrice = state.value.subDisplayPrice,
                        modifier = Modifier.padding(paddingValues)
                )
            }
        }
        // The modal is composed after the error and content branches, so it can appear over either
        // of them.
        state.value.message?.let { Modal(title = it.title, message = it.message) }
    }
}

/**
 * Wraps the sections in a full-width lazy column tagged with a test id. The caller supplies the
 * scaffold padding through modifier.
 */
@Composable
private fun LoyaltySubscriptionContent(
        onCellClicked: (actionId: String) -> Unit,
        sections: ImmutableList<SubscriptionSection>,
        subDisplayPrice: String,
        modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier
            .fillMaxWidth()
            .testId("favor_gold_subscription_root_view")) {
        // Passes the display price down, because content cells for the free trial need it to show
        // the regular price.
        sections(sections, onCellClicked, subDisplayPrice)
    }
}

/**
 * Emits one lazy item per section, addressed by index. A SubscriptionContent becomes a favor cell,
 * and any other section type becomes a header built from its title string resource.
 */
private fun LazyListScope.sections(
        sections: ImmutableList<SubscriptionSection>,
        onCellClicked: (actionId: String) -> Unit,
        subPrice: String
) {
    items(sections.size) { index ->
        sections[index].let { section ->
            when (section) {
                is SubscriptionContent -> {
                    // The section equal to the list's last element gets no bottom border, and
                    // every other cell gets a margin border. For example, with sections [header,
                    // cellA, cellB], only cellB has no border.
                    SectionContent(
                            subPrice,
                            section,
                            onCellClicked,
                            if (section == sections.lastOrNull()) FavorCell.BottomBorderType.NONE else FavorCell.BottomBorderType.MARGIN
                    )
                }
                else -> {
                    // The first item gets a top padding of space16, while later headers use the
                    // larger space_24 dimension to separate a new group from the cells above it.
                    SectionHeader(
                            text = stringResource(section.title),
                            modifier = Modifier.padding(
                                    start = space16,
                                    top =
                                    if (section == sections.firstOrNull())
                                        space16 else
                                        dimensionResource(R.dimen.space_24),
                                    end = space16,
                                    bottom = space16
                            )
                    )
                }
            }
        }
    }
}

/**
 * Draws the header text and, under it, a full-width divider one space unit high, inset by space16
 * on both sides. The caller's modifier reaches only the Text, so its padding does not move the
 * divider.
 */
@Composable
private fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Text(
                text = text,
                modifier = modifier,
                style = Theme.typography.h4.copy(fontWeight = FontWeight.ExtraBold)
        )
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = space16)
                        .height(space1)
                        .background(Theme.colors.foregroundTint)
        )
    }
}

/**
 * Maps one SubscriptionContent onto a FavorCell. It sets the left icon, a title, an optional
 * formatted body, a struck-through price detail shown only for the free trial, an optional right
 * icon and the click action id.
 */
@Composable
private fun SectionContent(
        subDisplayPrice: String,
        subscriptionContent: SubscriptionContent,
        onCellClicked: (actionId: String) -> Unit,
        bottomBorderType: FavorCell.BottomBorderType,
        modifier: Modifier = Modifier
) {
    ComposableFavorCell(
        favorCell = FavorCell(
            leftOption =
            LeftOption.Icon(icon = subscriptionContent.leftIcon),
            mainContentOptions =
                MainContentOptions(
                        titleOptions = TitleOptions(title = stringResource(subscriptionContent.title)),
                        bodyOptions = subscriptionContent
                                .body
                                ?.let {
                                    // The body resource is formatted with the bodies list as its
                                    // arguments; when bodies is null, no arguments are passed.
                                    BodyOptions(
                                            body = stringResource(
                                                    it,
                                                    *(subscriptionContent.bodies ?: emptyList()).toTypedArray()
                                            )
                                    )
                                },
                        // During the free trial the regular monthly price is shown struck through
                        detailOptions = if (subscriptionContent.body == R.string.loyalty_free_trial)
                            DetailOptions(
                                    detail = stringResource(R.string.loyalty_per_month,
                                            subDisplayPrice),
                                    style = Theme.typography
                                            .caption.copy(textDecoration = TextDecoration.LineThrough)
                            )
                        else null
                ),
            rightOption =
            subscriptionContent.rightIcon?.let {
                // A right icon is added only when rightIcon is non-null; otherwise the cell has no
                // right option.
                RightOption.Icon(ImageContent.ResourceImageContent(resId = it))
            },
            bottomBorderType = bottomBorderType,
            clickAction = ClickAction(
                actionId = subscriptionContent.clickActionId
            )
        ),
        modifier = modifier
                .fillMaxWidth()
                .testId(subscriptionContent.testId),
        listener = remember(onCellClicked) {
            // The listener is remembered keyed on onCellClicked, so it is rebuilt only when that
            // callback changes. Clicks without an action or action id are ignored.
            FavorCellClickListener { clickAction, _ -> clickAction?.actionId?.run(onCellClicked) }
        },
    )
}
