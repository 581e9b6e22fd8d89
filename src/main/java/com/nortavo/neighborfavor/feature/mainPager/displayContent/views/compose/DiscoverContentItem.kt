/*
 * Draws one discover feed row by matching the concrete DisplayRowContent subtype and handing it to
 * the card composable for that type, each with its own padding added to the caller's modifier.
 * Taps are turned into DiscoverClickActionData values and sent up through onDiscoverItemClick.
 * Carousel-style rows report which horizontal position was shown through onScrollyImpression.
 * Merchant subtitles are looked up in etaMap by merchant id. BrowseListState carries the
 * horizontal list states that the hero and category rows reuse.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.rememberLambda
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.BrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.rememberBrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.userTriggeredVerticalScroll
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.DiscoverCircularCategories
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.HeaderCardView
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.LoyaltyCardView
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.SuperHeaderCardView
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DynamicHeroContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DynamicScrollableHeroesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FeaturedLink
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FeaturedMerchant
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.HeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.LegacyHeroContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.LoyaltyCardContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantCarousel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PunchCardContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.SuperHeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.components.MerchantCardView
import com.nortavo.neighborfavor.features.discover.ui.components.ScrollableCardContent
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.MerchantCardContent
import com.nortavo.neighborfavor.features.discover.ui.heroes.components.DynamicHeroCard
import com.nortavo.neighborfavor.features.discover.ui.heroes.components.DynamicHeroSection
import com.nortavo.neighborfavor.features.punch.card.ui.components.LegacyPunchCardTracker

import kotlinx.collections.immutable.ImmutableMap

/**
 * Draws nothing for a legacy hero row. The padding added to modifier is chosen per row type, so a
 * caller's modifier always sits outside the row's own spacing. The state defaults to a remembered
 * BrowseListState, but a list would pass one shared instance so that rows keep their horizontal
 * scroll position.
 */
@Composable
fun DiscoverContentItem(
    item: DisplayRowContent,
    etaMap: ImmutableMap<String, String>,
    onScrollyImpression: (DisplayRowContent, Int) -> Unit,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    modifier: Modifier = Modifier,
    state: BrowseListState = rememberBrowseListState(),
    onDiscoverLoyaltyClick: () -> Unit,
) {
    // Each branch only draws and wires callbacks; none of them changes etaMap or state.
    when (item) {
        is LegacyHeroContent -> {
            // Legacy heroes are not rendered
        }
        is LoyaltyCardContent -> {
            // Bottom and horizontal padding are chained as two calls, giving 16 below and 16 on
            // each side.
            LoyaltyCardView(
                content = item,
                modifier = modifier
                    .padding(bottom = space16)
                    .padding(horizontal = space16),
                onClick = rememberLambda {
                    // The deep link is optional. With a deep link, a tap sends it as a click
                    // action and then also fires the loyalty callback. Without one, only
                    // onDiscoverLoyaltyClick runs.
                    item.deepLink?.let { onDiscoverItemClick(it) }
                    onDiscoverLoyaltyClick()
                }
            )
        }
        is HeaderContent -> {
            // A header counts as clickable unless its action is UnknownAction or a
            // ResetFilterClickData. A reset-filter header is therefore drawn but does not respond
            // to taps.
            val isClickAble = item.clickAction != DiscoverClickActionData.UnknownAction &&
                    (item.clickAction as? DiscoverClickActionData.ResetFilterClickData) == null
            HeaderCardView(
                item = item,
                clickable = isClickAble,
                modifier = modifier.padding(top = space16),
                onClick = { onDiscoverItemClick(it) }
            )
        }
        is DynamicHeroContent -> {
            // Only horizontal 24 and vertical 16 padding are added here; the hero type decides how
            // the card itself looks.
            DynamicHeroCard(
                dynamicHeroType = item.heroType,
                dynamicHero = item,
                modifier = modifier.padding(horizontal = space24).padding(vertical = space16),
                onClick = rememberLambda { onDiscoverItemClick(item.clickAction) },
            )
        }
        is DynamicScrollableHeroesContent -> {
            // Auto-scroll is turned on or off from the list state's userTriggeredVerticalScroll
            // result. The heroes' horizontal position is kept in heroesListState, so it is not
            // held by this row.
            DynamicHeroSection(
                scrollableHeroContent = item,
                autoScrollEnabled = state.userTriggeredVerticalScroll(),
                modifier = modifier.padding(vertical = space16),
                contentPadding = PaddingValues(horizontal = space24),
                state = state.heroesListState,
                onImpression = { position -> onScrollyImpression(item, position) },
                onHeroCardClicked = { heroData ->
                    when (heroData) {
                        is DynamicHeroContent -> heroData.clickAction?.let { onDiscoverItemClick(it) }
                        else -> null
                    }
                }
            )
        }
        is CircularCategoriesContent -> {
            // The impression callback is passed as is, so the category carousel reports the row
            // and position itself. Its scroll state comes from cuisinesListState.
            DiscoverCircularCategories(
                horizontalCategories = item,
                onCarouselCategoryShown = onScrollyImpression,
                modifier = modifier,
                state = state.cuisinesListState,
                onCategoryCardClicked = onDiscoverItemClick
            )
        }
        is MerchantContent -> {
            // If etaMap has no entry for item.id, the subtitle is null.
            MerchantCardView(
                merchantContent = item,
                modifier = modifier.padding(horizontal = space8),
                subtitle = etaMap[item.id],
                bottomPadding = space8,
                onClick = rememberLambda {
                    // This click action is built from the merchant alone. The carousel branch
                    // below also passes the carousel's element type.
                    onDiscoverItemClick(DiscoverClickActionData.MerchantClickData(item))
                }
            )
        }
        is MerchantCarousel -> {
            // Each merchant tap in the carousel is wrapped with item.type.elementType, so the
            // handler can tell which kind of carousel it came from.
            ScrollableCardContent(
                etaMap = etaMap,
                categoryContent = item,
                onMerchantShowed = onScrollyImpression,
                onClick = { merchant ->
                    val action = DiscoverClickActionData.MerchantClickData(
                        merchant,
                        item.type.elementType
                    )
                    onDiscoverItemClick(action)
                },
                modifier = modifier,
            )
        }
        is FeaturedLink -> {
            // Fills the width, then applies 16 horizontal padding and 8 bottom padding.
            MerchantCardContent(
                name = item.title,
                body = item.subtitle,
                imageUrl = item.imageUrl,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = space16).padding(bottom = space8),
                onClick = rememberLambda { onDiscoverItemClick(item.clickAction) }
            )
        }
        is FeaturedMerchant -> {
            // The card shows the wrapped merchant, but a tap sends the featured row's own
            // clickAction, not a MerchantClickData.
            MerchantCardView(
                merchantContent = item.merchantContent,
                modifier = modifier.padding(horizontal = space8),
                subtitle = etaMap[item.merchantContent.id],
                bottomPadding = space8,
                onClick = rememberLambda { onDiscoverItemClick(item.clickAction) }
            )
        }
        is SuperHeaderContent -> {
            // The header's click callback is passed straight through without being wrapped.
            // Vertical padding of 8 plus an extra top 8 gives 16 above and 8 below.
            SuperHeaderCardView(
                headerContent = item,
                modifier = modifier.fillMaxWidth()
                    .padding(horizontal = space16, vertical = space8).padding(top = space8),
                onClick = onDiscoverItemClick
            )
        }
        is PunchCardContent -> {
            // Because clickable comes after the bottom padding, that 16 of padding lies outside
            // the area that responds to taps.
            LegacyPunchCardTracker(
                modifier = modifier
                    .padding(bottom = space16)
                    .clickable { onDiscoverItemClick(item.clickAction) },
                earnedPunches = item.earnedPunches,
                requiredPunches = item.requiredPunches,
            )
        }
    }
}
