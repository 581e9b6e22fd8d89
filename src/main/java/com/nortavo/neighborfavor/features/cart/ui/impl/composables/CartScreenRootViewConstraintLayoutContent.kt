/*
 * Builds the cart screen's ConstraintLayout content: a scrolling order list, an optional gold
 * trial banner, a gradient strip and the checkout button, all linked to one another and to the
 * parent through refs from the shared scope. Each run resets the scope, creates fresh refs and
 * declares every child's constraints from the current view state. After the composition is
 * applied, a SideEffect takes a copy of the scope's constraint state. The first copy goes into
 * both start and end, and later copies are offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState
import com.nortavo.neighborfavor.features.loyalty.ui.components.FavorGoldTrialBanner

import kotlinx.coroutines.channels.Channel

/**
 * Acts as the content lambda itself. The cart callbacks pass unchanged to the list and button,
 * while start, end and channel are shared with whatever consumes the constraint snapshots.
 */
internal class CartScreenRootViewConstraintLayoutContent(
    private val channel: Channel<RawConstraintSet>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val end: MutableState<RawConstraintSet?>,
    private val listState: LazyListState,
    private val onAddOnItemClicked: (MenuItemUiModel, Int) -> Unit,
    private val onAddOnMoreClicked: (MenuItemUiModel, Int) -> Unit,
    private val onBannersClick: (Warning) -> Unit,
    private val onDecrementItem: (String) -> Unit,
    private val onEditClick: (MenuItemUiModel) -> Unit,
    private val onFavorButtonClick: () -> Unit,
    private val onGoldBannerClick: () -> Unit,
    private val onIncrementItem: (String) -> Unit,
    private val onPromoPickerOpened: () -> Unit,
    private val onRemoveClick: (String, Boolean) -> Unit,
    private val punchCardContent: @Composable () -> Unit,
    private val scope: ConstraintLayoutScope,
    private val showPromoPickerState: MutableState<Boolean>,
    private val start: MutableState<RawConstraintSet?>,
    private val viewState: FavorCartViewState.ViewSuccess,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Content is recorded only while the source is still Unknown, so a value already set
        // elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears the scope's earlier refs and constraints so the refs created below describe the
        // layout from scratch on every composition.
        scope.reset()
        val (topRef, midRef, freeTrialBannerRef, buttonRef) = scope.createRefs()

        // Computed once so the list's bottom link and the button's top link follow the same rule
        // for the banner.
        val freeTrialBannerVisible =
            viewState.bannerSlotConfig is BannerSlotConfig.FreeTrialBanner

        OrderLazyColumn(
            success = viewState,
            state = listState,
            onPromoPickerOpened = {
                onPromoPickerOpened.invoke()
                showPromoPickerState.value = true
            },
            onBannersClick = onBannersClick,
            onEditClick = onEditClick,
            onIncrementItem = onIncrementItem,
            onDecrementItem = onDecrementItem,
            onRemoveClick = onRemoveClick,
            onAddOnItemClicked = onAddOnItemClicked,
            onAddOnMoreClicked = onAddOnMoreClicked,
            punchCardContent = punchCardContent,
            modifier = with(scope) {
                Modifier.constrainAs(topRef) {
                    top.linkTo(parent.top)
                    // The list fills the space between the parent top and either the banner or the
                    // button. fillToConstraints sets the list's height to that gap.
                    bottom.linkTo(
                        if (freeTrialBannerVisible)
                            freeTrialBannerRef.top
                        else
                            buttonRef.top
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
            },
        )

        // Only FreeTrialBanner draws anything. For the other three configs, neither the list nor
        // the button links to freeTrialBannerRef.
        when (val config = viewState.bannerSlotConfig) {
            is BannerSlotConfig.FreeTrialBanner -> {
                FavorGoldTrialBanner(
                    trial = config.config.trial,
                    modifier = with(scope) {
                        Modifier
                            .clickable(
                                onClick = { onGoldBannerClick() },
                            )
                            .constrainAs(freeTrialBannerRef) {
                                // The banner has no top link, so it keeps its own height and
                                // stacks above the gradient strip, which in turn sits above the
                                // button.
                                bottom.linkTo(midRef.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    }
                        .testId("favor_gold_trial_banner"),
                )
            }

            is BannerSlotConfig.None,
            is BannerSlotConfig.BlueSavingsBanner,
            is BannerSlotConfig.GoldSavingsBanner,
            -> {}
        }

        // The gradient strip is space16 tall and fades from transparent into the background
        // colour. Its bottom touches the button top, so without the banner it overlaps the last
        // space16 of the list.
        Box(
            modifier = with(scope) {
                Modifier
                    .constrainAs(midRef) {
                        width = Dimension.fillToConstraints
                        bottom.linkTo(buttonRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            }
                .height(space16)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Theme.colors.backgroundPrimary)))
        )

        val buttonTitle = viewState.checkoutCtaText.asString()
        // The checkout button is disabled whenever the cart has no items.
        val buttonEnabled = viewState.cartUiState.cartItems.isNotEmpty()
        FavorButton(
            modifier = with(scope) {
                Modifier
                    .constrainAs(buttonRef) {
                        // Without the banner the button sits directly below the list
                        if (!freeTrialBannerVisible) {
                            top.linkTo(topRef.bottom)
                        }
                        // When the banner is shown, this is the button's only vertical link, so it
                        // rests on the parent bottom and the strip, banner and list stack above
                        // it.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                    }
            }
                .fillMaxWidth()
                .padding(space16)
                .testId("Favor_Button"),
            text = buttonTitle,
            enabled = buttonEnabled,
            onClick = onFavorButtonClick
        )

        // The first composition stores the initial constraint set; later ones are sent through the channel
        SideEffect {
            // A clone is stored so that the next reset of the scope cannot change a snapshot that
            // has already been handed out.
            val set = RawConstraintSet(scope.containerObject.clone())
            val start = start.value
            val end = end.value
            if (start != null && end != null) {
                // trySend does not suspend. If the channel is full or closed, this snapshot is
                // dropped.
                channel.trySend(set)
            } else {
                // The explicit this is required because the locals above shadow the start and end
                // properties.
                this.start.value = set
                this.end.value = set
            }
        }
    }
}
