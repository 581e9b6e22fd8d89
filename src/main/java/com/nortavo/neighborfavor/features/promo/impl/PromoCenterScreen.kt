/*
 * Renders the promo center screen. PromoCenterScreen collects the view model's state, passes any
 * pending deferred intent to the navigation callback and then calls the view model's reset for it.
 * It then hands the state and remembered callbacks to PromoCenterScreenContent. The content
 * function is stateless: it draws a top bar with a back button and, inside FavorLoader, either an
 * empty body or the card list, plus the claim modal when its data is present. Card presses and
 * impressions both report analytics through the view model before any further action.
 */
package com.nortavo.neighborfavor.features.promo.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.ImagesId
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.features.promo.impl.views.EmptyPromoBody
import com.nortavo.neighborfavor.features.promo.impl.views.PromoList
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

@Composable
internal fun PromoCenterScreen(
    viewModel: PromoCenterViewModel,
    onBackNav: () -> Unit,
    onDeepLinkNav: (DeferredIntent) -> Unit,
    claimPromoModal: @Composable (ClaimPromoModalData) -> Unit = {},
) {
    // Collection is tied to the lifecycle and pauses below STARTED by default, so state updates
    // stop driving recompositions while the screen is not visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // This runs during composition, so the callback fires on every recomposition that still sees a
    // non-null deferredIntent; resetIntentState is called right after the hand-off.
    uiState.deferredIntent?.let { deferredIntent ->
        onDeepLinkNav(deferredIntent)
        viewModel.resetIntentState()
    }

    // remember keyed on viewModel keeps the same lambda instances across recompositions, and new
    // ones are made only when a different view model instance is passed in.
    PromoCenterScreenContent(
        uiState = uiState,
        onBackNav = onBackNav,
        onPromoAnalyticsEvent = remember(viewModel) {
            { promoCard: PromoCard, event: PromoCenterEvent ->
                viewModel.sendPromoAnalyticEvent(promoCard, event)
            }
        },
        onDeepLinkClick = remember(viewModel) { { it: String -> viewModel.onDeepLinkClick(it) } },
        claimPromoModal = claimPromoModal,
    )
}

@Composable
internal fun PromoCenterScreenContent(
    uiState: PromoCenterUiState,
    onBackNav: () -> Unit,
    onPromoAnalyticsEvent: (PromoCard, PromoCenterEvent) -> Unit,
    onDeepLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    claimPromoModal: @Composable (ClaimPromoModalData) -> Unit,
) {
    Column(modifier = modifier.testId("Promo_Center_Container")) {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = "Featured",
                    style = Theme.typography.h3,
                    color = Theme.colors.foregroundPrimary,
                )
            },
            navigationIcon = {
                IconButton(onClick = { onBackNav() }) {
                    Icon(
                        painter = Theme.images.painterById(id = ImagesId.ARROW_BACK),
                        contentDescription = null,
                        tint = Theme.colors.foregroundPrimary,
                    )
                }
            },
            actions = {},
            colors = TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = Theme.colors.backgroundPrimary,
            )
        )

        // isLoading true maps to Loading and false maps to Success; the list, the empty body and
        // the modal are all supplied as the loader's content.
        FavorLoader(
            loadingEvent = if (uiState.isLoading) LoadingEvent.Loading else LoadingEvent.Success,
        ) {
            // An empty card list shows EmptyPromoBody, and one card or more switches to PromoList.
            if (uiState.cards.isEmpty()) {
                EmptyPromoBody(
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // A press reports PRESS first, then opens the card's deeplink only if it has one.
                // Each impression reports IMPRESSION and also calls the card's own logImpression,
                // ignoring the callback's second argument.
                PromoList(
                    promoCards = uiState.cards,
                    onPromoClicked = {
                        onPromoAnalyticsEvent(it, PromoCenterEvent.PRESS)
                        it.deeplink?.let { deeplink -> onDeepLinkClick(deeplink) }
                    },
                    modifier = Modifier.fillMaxSize(),
                    onPromoImpression = { promoCard, _ ->
                        onPromoAnalyticsEvent(promoCard, PromoCenterEvent.IMPRESSION)
                        promoCard.logImpression()
                    },
                )
            }

            // Copying to a local lets the null check smart-cast it. With PromoCenterScreen's
            // default claimPromoModal, nothing is drawn even when data is present.
            val claimPromoModalData = uiState.claimPromoModalData
            if (claimPromoModalData != null) {
                claimPromoModal(claimPromoModalData)
            }
        }
    }
}
