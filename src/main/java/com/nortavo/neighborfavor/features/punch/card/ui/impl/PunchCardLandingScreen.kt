/*
 * Renders a punch card landing page from a PunchCardLandingUiState, using FavorLoader to switch
 * between a loading state and the content. The page's sections are turned into LazyColumn items by
 * type: hero banners, a placeholder for punch banners, bulleted lists, and merchant lists with a
 * heading plus one card per merchant. The header of the first banner section becomes a pinned
 * title. The title banner's header reports its y position in the root into heroBannerTop, and that
 * one value drives both the animated title overlay and the visibility of the back button drawn
 * over the list.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.MerchantCardContent
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.Cta
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingSection
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardMerchant
import com.nortavo.neighborfavor.features.punch.card.ui.impl.views.LocalPunchAnimatedTitle
import com.nortavo.neighborfavor.features.punch.card.ui.impl.views.PunchBackNav
import com.nortavo.neighborfavor.features.punch.card.ui.impl.views.PlaceholderPunchBanner
import kotlinx.collections.immutable.persistentListOf

/**
 * Dumb Screen Composable for the Punch Card Landing Page.
 *
 * Agnostic layout that only renders data model fields provided in the UiState.
 */
@Composable
fun PunchCardLandingScreen(
    uiState: PunchCardLandingUiState,
    onBackNavClick: () -> Unit,
    onMerchantClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no page loaded, this is an empty list, so the LazyColumn shows nothing while the title
    // and back nav overlays are still composed.
    val sections = uiState.page?.sections ?: persistentListOf()

    // Holds the root y position in pixels of the title banner's header text. It starts at
    // Float.MAX_VALUE so isAtTop is false until a position is reported, and it stays there if no
    // HeroBanner is the title banner.
    var heroBannerTop by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // The cut-off is 200 px in root coordinates. For example, a reported y of 150 gives true,
    // while 431 or the initial MAX_VALUE gives false.
    val isAtTop = heroBannerTop < 200f

    // Recomputed only when uiState changes. If no HeroBanner or PunchBanner exists, indexOfFirst
    // returns -1, getOrNull(-1) is null, and the result is ("", -1), so no section is marked as
    // the title banner.
    val (pinnedTitle, titleBannerIndex) = remember(uiState) {
        val index = sections.indexOfFirst {
            it is PunchCardLandingSection.HeroBanner || it is PunchCardLandingSection.PunchBanner
        }
        val section = sections.getOrNull(index)
        val title = when (section) {
            is PunchCardLandingSection.HeroBanner -> section.header
            is PunchCardLandingSection.PunchBanner -> section.header
            else -> ""
        }
        title to index
    }

    FavorLoader(
        loadingEvent = if (uiState.isLoading) LoadingEvent.Loading else LoadingEvent.Success,
    ) {
        // Children of the Box are stacked in order, so the title and back nav drawn after the
        // LazyColumn sit on top of the scrolling content.
        Box(modifier = modifier.fillMaxSize().navigationBarsPadding()) {
            LazyColumn {
                // The index here is the section's position in the list, not the lazy item index.
                // It must match titleBannerIndex, which was computed over the same list.
                sections.forEachIndexed { index, section ->
                    when (section) {
                        is PunchCardLandingSection.HeroBanner -> item {
                            // Only the hero banner at titleBannerIndex attaches a position
                            // listener. Any others ignore onHeightChanged, so they never write to
                            // heroBannerTop.
                            HeroBannerSection(
                                banner = section,
                                isTitleBanner = index == titleBannerIndex,
                                onHeightChanged = { heroBannerTop = it }
                            )
                        }

                        is PunchCardLandingSection.PunchBanner -> item {
                            // The PunchBanner's fields are not read here. It can still provide
                            // pinnedTitle, but it reports no position, so heroBannerTop keeps its
                            // last value.
                            PlaceholderPunchBanner()
                        }

                        is PunchCardLandingSection.BulletedList -> item {
                            BulletedListSection(section)
                        }

                        is PunchCardLandingSection.MerchantList -> {
                            // The 48dp spacer and the heading share one lazy item, so they always
                            // scroll in and out together.
                            item {
                                Spacer(Modifier.size(48.dp))
                                MerchantListHeading(section.sectionHeader, section.sectionSubheader)
                            }
                            // Adds one lazy item per merchant. The lambda's index shadows the
                            // outer section index and counts merchants inside this section only.
                            items(
                                count = section.merchants.size,
                                contentType = { null }
                            ) { index ->
                                MerchantCard(section.merchants[index], onMerchantClick)
                            }
                        }

                        is PunchCardLandingSection.Unknown -> {
                            // Skip
                        }
                    }
                }
            }

            // Gets the first banner's header, or "" when there is none, together with the isAtTop
            // flag derived from the title banner's position.
            LocalPunchAnimatedTitle(pinnedTitle, isAtTop)

            // The back button is hidden whenever isAtTop is true and is pinned to the top-start
            // corner above the list.
            PunchBackNav(
                hidden = isAtTop,
                onBackNavClick = onBackNavClick,
                modifier = Modifier.align(Alignment.TopStart),
            )
        }
    }
}

// ============================================================================
// Private Sub-Composables (Dumb)
// ============================================================================

@Composable
private fun HeroBannerSection(
    banner: PunchCardLandingSection.HeroBanner,
    isTitleBanner: Boolean,
    onHeightChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // Runs from transparent at the top to 60% navy from 39.4% of the height down, which darkens
    // the image behind the white text.
    val gradient = Brush.verticalGradient(
        0.000f to Color.Transparent,
        0.394f to Theme.colors.alwaysNavy.copy(alpha = 0.6f),
        1.000f to Theme.colors.alwaysNavy.copy(alpha = 0.6f),
    )
    // The banner height is fixed at 431dp. The blueTint08 background shows wherever the async
    // image has not painted.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(431.dp)
            .background(Theme.colors.blueTint08)
    ) {
        // FillBounds stretches the image to the box's exact size, so its aspect ratio is not kept.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(banner.backgroundImageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The column is anchored to the bottom, so the gradient covers only the column's own
        // height: the 63dp top padding plus both texts and the spacer.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(gradient)
                .padding(top = 63.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the title banner's header reports its position. That header has no horizontal
            // padding, while other banners' headers get space24 on each side.
            Text(
                modifier = if (isTitleBanner) {
                    // Fires whenever this text's layout position changes, including while the list
                    // scrolls. It passes the text's top edge in root pixels up to
                    // PunchCardLandingScreen.
                    Modifier.onGloballyPositioned { coords ->
                        onHeightChanged(coords.positionInRoot().y)
                    }
                } else {
                    Modifier.padding(horizontal = space24)
                },
                text = banner.header.uppercase(),
                style = Theme.typography.h6.copy(
                    color = Theme.colors.alwaysWhite,
                    fontWeight = FontWeight(800),
                    lineHeight = 16.sp
                )
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = space24)
                    .fillMaxWidth(),
                text = banner.subheader.uppercase(),
                textAlign = TextAlign.Center,
                style = Theme.typography.h3Brand.copy(
                    color = Theme.colors.alwaysWhite,
                    fontSize = 40.sp,
                    lineHeight = 44.sp
                )
            )
            Spacer(Modifier.size(space16))
        }
    }
}

/**
 * Lays out the header, then one row per line item, each preceded by space16, then an optional CTA
 * link.
 */
@Composable
private fun BulletedListSection(
    list: PunchCardLandingSection.BulletedList,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.padding(horizontal = space24)) {
        Text(
            text = list.header,
            style = Theme.typography.h4,
        )
        list.lineItems.forEach { item ->
            Spacer(Modifier.size(space16))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An icon and its 12dp gap appear only when iconKey is non-null and maps to a
                // drawable. Unknown keys leave just the text, starting at the row's edge.
                item.iconKey?.let { key ->
                    iconKeyToDrawable(key)?.let { drawableRes ->
                        Image(
                            painter = painterResource(id = drawableRes),
                            contentDescription = null,
                            modifier = Modifier.size(space32)
                        )
                        Spacer(Modifier.size(space12))
                    }
                }
                Text(
                    text = item.text,
                    style = Theme.typography.title
                )
            }
        }
        // A null cta adds neither the link nor its spacer.
        list.cta?.let { cta ->
            Spacer(Modifier.height(space16))
            CtaLink(cta = cta)
        }
    }
}

/**
 * Shows the CTA text in upper case as a tappable URL link, followed by a blue caret image in the
 * same row.
 */
@Composable
private fun CtaLink(
    cta: Cta,
    modifier: Modifier = Modifier
) {
    val ctaStyle = SpanStyle(color = Theme.colors.bluePrimary)
    // Only the text inside withLink carries the URL annotation and the bluePrimary span style.
    // Tapping it opens cta.link through Compose's default URI handling.
    val annotatedText = buildAnnotatedString {
        withLink(
            LinkAnnotation.Url(
                url = cta.link,
                styles = TextLinkStyles(style = ctaStyle)
            )
        ) { append(cta.text.uppercase()) }
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = annotatedText,
            textAlign = TextAlign.Center,
            style = Theme.typography.h6.copy(fontWeight = FontWeight(800))
        )
        Image(painter = painterResource(id = R.drawable.ic_caret_right_blue), contentDescription = null)
    }
}

/**
 * Renders the merchant section's header and subheader, each only when non-null and each followed
 * by a space8 gap. If both are null, the column is empty.
 */
@Composable
private fun MerchantListHeading(
    sectionHeader: String?,
    sectionSubheader: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = space24)
    ) {
        if (sectionHeader != null) {
            Text(text = sectionHeader, style = Theme.typography.h3)
            Spacer(modifier = Modifier.height(space8))
        }
        if (sectionSubheader != null) {
            Text(text = sectionSubheader, style = Theme.typography.title)
            Spacer(modifier = Modifier.height(space8))
        }
    }
}

/**
 * Maps a PunchCardMerchant onto MerchantCardContent, padded by space16 on the sides and bottom.
 */
@Composable
private fun MerchantCard(
    merchant: PunchCardMerchant,
    onMerchantClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null distance or flavor text becomes an empty string. The click passes merchant.id
    // converted to a String to onMerchantClick.
    MerchantCardContent(
        modifier = modifier.padding(
            start = space16,
            end = space16,
            bottom = space16,
        ),
        name = merchant.name,
        body = merchant.displayDeliveryFee,
        subtitle = merchant.distanceDisplayString.orEmpty(),
        imageUrl = merchant.imageUrl,
        open = merchant.isOpen,
        flavorText = merchant.flavorText.orEmpty(),
        onClick = { onMerchantClick(merchant.id.toString()) },
    )
}
// ============================================================================
// Helpers
// ============================================================================

private fun iconKeyToDrawable(key: String): Int? = when (key) {
    "dollar"  -> R.drawable.ic_punch_dollar
    "store"   -> R.drawable.ic_punch_store
    "diamond" -> R.drawable.ic_punch_star
    else      -> null
}
