/*
 * Renders a horizontally scrolling row of merchant cards with an optional themed background and
 * bottom padding. The public carousel overload unwraps the carousel's cards and theme. It also
 * rewrites the impression callback so that it reports the whole carousel plus the card index. The
 * middle overload creates the scroll state and hands that one instance to ImpressionLaunchedEffect
 * and the row. The private overload lays out the cards and takes each subtitle from the ETA map.
 */
package com.nortavo.neighborfavor.features.discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantCarousel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentTheme
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.MerchantCardContent
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.carouselCardWidth
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The per-merchant argument from the inner callback is dropped, so callers receive the enclosing
 * categoryContent together with the index, not the individual card.
 */
@Composable
fun ScrollableCardContent(
    etaMap: ImmutableMap<String, String>,
    categoryContent: MerchantCarousel,
    onMerchantShowed: (MerchantCarousel, Int) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (MerchantContent) -> Unit,
) = ScrollableCardContent(
    merchants = categoryContent.cards,
    etaMap = etaMap,
    onMerchantShowed = { _, index ->
        onMerchantShowed(categoryContent, index)
    },
    modifier = modifier,
    theme = categoryContent.contentTheme,
    onClick = onClick
)

@Composable
fun ScrollableCardContent(
    merchants: ImmutableList<MerchantContent>,
    etaMap: ImmutableMap<String, String>,
    onMerchantShowed: (MerchantContent, Int) -> Unit,
    modifier: Modifier = Modifier,
    theme: CarouselContentTheme = CarouselContentTheme.NONE,
    onClick: (MerchantContent) -> Unit,
) {
    // The state is created here so that ImpressionLaunchedEffect and the LazyRow share the same
    // instance; leaving it to the private overload's default would give the row a separate state.
    val state = rememberLazyListState()

    ImpressionLaunchedEffect(merchants, state) { item, position ->
        onMerchantShowed(item, position)
    }

    // The background is applied before the themed padding, so the theme colour also fills the
    // added bottom padding area.
    ScrollableCardContent(
        merchants = merchants,
        modifier = modifier
            .background(getBackgroundColor(theme))
            .themedPadding(theme),
        etaMap = etaMap,
        state = state,
        onClick = onClick,
    )
}

/**
 * RECESSED and GOLD add space16 below the row, PUNCH adds space8, and NONE returns the receiver
 * modifier unchanged.
 */
private fun Modifier.themedPadding(carouselTheme: CarouselContentTheme) = when (carouselTheme) {
    CarouselContentTheme.RECESSED,
    CarouselContentTheme.GOLD -> then(Modifier.padding(bottom = space16))

    CarouselContentTheme.PUNCH -> then(Modifier.padding(bottom = space8))
    CarouselContentTheme.NONE -> this
}

@Composable
private fun ScrollableCardContent(
    merchants: ImmutableList<MerchantContent>,
    modifier: Modifier = Modifier,
    etaMap: ImmutableMap<String, String> = persistentMapOf(),
    state: LazyListState = rememberLazyListState(),
    onClick: (MerchantContent) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = space16),
    ) {
        // A merchant whose id has no entry in etaMap gets a null subtitle. The test tag uses the
        // list index, so the third card is tagged "Scrolly_Merchant_2".
        itemsIndexed(merchants) { index, merchant ->
            val eta = etaMap[merchant.id]

            MerchantCardContent(
                merchantContent = merchant,
                modifier = Modifier
                    .testId("Scrolly_Merchant_$index")
                    .width(carouselCardWidth)
                    .padding(bottom = space8),
                subtitle = eta,
                onClick = { onClick(merchant) }
            )
        }
    }
}

/**
 * Each theme maps to a single colour from Theme.colors, except NONE, which yields
 * Color.Unspecified instead of a theme colour.
 */
@Composable
private fun getBackgroundColor(theme: CarouselContentTheme) = when (theme) {
    CarouselContentTheme.PUNCH -> Theme.colors.blueTint08
    CarouselContentTheme.RECESSED -> Theme.colors.backgroundRecessed
    CarouselContentTheme.GOLD -> Theme.colors.goldTint08
    CarouselContentTheme.NONE -> Color.Unspecified
}
