/*
 * Renders the local guide screen from a LocalGuideState. A loader wraps a Scaffold, and the
 * Scaffold's body shows exactly one of four things: a loading skeleton, a load error, an
 * empty-guide dialog, or a LazyColumn of merchant sections. The list is a header, then one section
 * per card, then a footer. Sections alternate backgrounds by index, and the footer repeats the
 * last section's background so the color runs down into the bottom inset. Merchant card pieces
 * follow the discover feature's card look and reuse its drawables, strings and badge.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.brivodor.delivery.shared.design.systems.R as FavorR
import com.brivodor.delivery.shared.design.systems.components.LoadingError
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme
import com.nortavo.neighborfavor.features.discover.ui.components.R as DiscoverR
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.MerchantCardBadge
import com.nortavo.neighborfavor.features.local.guide.data.api.MerchantRating

/**
 * Shows the screen for one state snapshot. Merchant taps pass the merchant id up to the caller,
 * and the back and discover callbacks are passed down unchanged.
 */
@Composable
fun LocalGuideScreen(
    state: LocalGuideState,
    onBackClick: () -> Unit,
    onMerchantClick: (merchantId: String) -> Unit,
    onNavigateToDiscover: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While state.isNavigating is true the loader gets Loading with progress 0.8f; otherwise it
    // gets Success with 1f. The screen content is still built inside it in both cases.
    FavorLoader(
        modifier = modifier,
        loadingEvent = if (state.isNavigating) LoadingEvent.Loading else LoadingEvent.Success,
        progress = if (state.isNavigating) 0.8f else 1f
    ) {
        Scaffold(
            topBar = {
                LocalGuideTopBar(
                    onBackClick = onBackClick,
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(vertical = space8)
                )
            }
        ) { padding ->
            when {
                // The flags are checked in order: loading, then error, then empty. A state with
                // several flags set shows the first match, so loading wins over error, and error
                // wins over empty.
                state.isLoading -> LocalGuideLoadingSkeleton(Modifier.fillMaxSize().padding(padding))
                // The error view's button reuses onBackClick, so a failed load can only be left by
                // going back.
                state.isError -> LoadingError(
                    title = stringModel(R.string.error_title),
                    body = stringModel(R.string.error_body),
                    modifier = Modifier.padding(padding),
                    buttonText = stringModel(R.string.back),
                    onClick = onBackClick
                )

                // The dialog is drawn inside the Scaffold's content slot. Both the OK button and
                // dismissal go to discover, so the user cannot stay on an empty guide.
                state.isEmpty -> EmptyContentErrorDialog(onNavigateToDiscover)
                else ->
                    LocalGuideContent(
                        state = state,
                        padding = padding,
                        onMerchantClick = onMerchantClick
                    )
            }
        }
    }
}

/**
 * Builds the scrolling list. Only the Scaffold's top inset goes into contentPadding. The bottom
 * inset becomes a footer item instead, so it can take a background color.
 */
@Composable
private fun LocalGuideContent(
    state: LocalGuideState,
    padding: PaddingValues,
    onMerchantClick: (String) -> Unit
) {
    // The extra 8dp top padding sits outside contentPadding, so it stays fixed and does not scroll
    // with the items.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = space8),
        contentPadding = PaddingValues(top = padding.calculateTopPadding())
    ) {
        // The header and footer use fixed string keys. The card items get no key, so they are
        // keyed by position.
        item(key = "header") {
            LocalGuideHeader(
                title = state.title,
                eyebrow = state.eyebrow,
                subtitle = state.subtitle
            )
        }

        // Cards at odd indices get the recessed background. For four cards, indices 1 and 3 are
        // shaded, and 0 and 2 stay primary.
        itemsIndexed(state.cards) { index, merchant ->
            val hasBackground = index % 2 == 1 // for background color alternation
            LocalGuideMerchantSection(
                merchant = merchant,
                topPadding = when {
                    // Only the first card gets SectionFirstTopPadding (24dp), because it sits
                    // right under the header. Every later card gets 40dp.
                    index == 0 -> SectionFirstTopPadding
                    else -> SectionSubsequentTopPadding
                },
                hasBackground = hasBackground,
                onMerchantClick = onMerchantClick
            )
        }

        // The footer is shaded when the last card's index is odd. With four cards, lastIndex is 3,
        // 3 % 2 is 1, so the footer continues card 3's recessed color. With three cards, lastIndex
        // is 2 and the footer stays unshaded.
        item(key = "footer") {
            ConditionalFooterBackground(
                shouldApplyBackground = state.cards.lastIndex % 2 != 0,
                padding = padding
            )
        }
    }
}

/**
 * A full-width box exactly as tall as the Scaffold's bottom padding. It takes the recessed
 * background only when shouldApplyBackground is true.
 */
@Composable
private fun ConditionalFooterBackground(shouldApplyBackground: Boolean, padding: PaddingValues, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(padding.calculateBottomPadding())
            .fillMaxWidth()
            .conditional(shouldApplyBackground) {
                background(Theme.colors.backgroundRecessed)
            }
    )
}

/**
 * Draws the guide title block. The optional eyebrow, the title and the subtitle are stacked 4dp
 * apart, with a divider 24dp below them.
 */
@Composable
private fun LocalGuideHeader(eyebrow: String?, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space24),
        verticalArrangement = Arrangement.spacedBy(space24),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space4),
            horizontalAlignment = Alignment.Start
        ) {
            // When eyebrow is null it is left out entirely, so the title moves up to the top of
            // the block.
            if (eyebrow != null) {
                Text(text = eyebrow, style = Theme.typography.h4, color = Theme.colors.bluePrimary)
            }
            // The title is upper-cased before display. Font size and line height are both 48sp, so
            // wrapped lines sit tightly on each other.
            Text(
                text = title.uppercase(),
                style =
                    Theme.typography.antonTitle.copy(
                        fontSize = 48.sp,
                        lineHeight = 48.sp
                    )
            )
            Text(text = subtitle, style = Theme.typography.body)
        }
        HorizontalDivider(thickness = space1, color = Theme.colors.foregroundTint)
    }
}

/**
 * One merchant entry: the clickable card, then its description, stacked 8dp apart.
 */
@Composable
private fun LocalGuideMerchantSection(
    merchant: LocalGuideMerchantUiModel,
    topPadding: Dp,
    hasBackground: Boolean,
    onMerchantClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Primary background is always drawn first. For odd sections the recessed color is drawn over
    // it. Both backgrounds come before the padding, so they fill the top and bottom padding too.
    Column(
        modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundPrimary)
            .conditional(hasBackground) { background(Theme.colors.backgroundRecessed) }
            .padding(
                top = topPadding,
                bottom = space56
            ),
        verticalArrangement = Arrangement.spacedBy(space8),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the card is clickable. The description text below it is not.
        LocalGuideMerchantCard(
            merchant = merchant,
            onMerchantClick = onMerchantClick
        )

        Text(
            modifier = Modifier.padding(horizontal = space24),
            text = merchant.merchantDescription,
            style = Theme.typography.body,
            color = Theme.colors.foregroundPrimary
        )
    }
}

/**
 * A clickable card made of the image with its badge, and a metadata row ending in a caret.
 */
@Composable
private fun LocalGuideMerchantCard(
    merchant: LocalGuideMerchantUiModel,
    onMerchantClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(space16)
    // The 16dp side padding is applied before clip and clickable, so the tap area and ripple are
    // inset and rounded. The inner 8dp padding keeps the content away from the rounded edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16)
            .clip(shape)
            .clickable { onMerchantClick(merchant.merchantId) }
            .padding(space8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image gets a shadow and a 16dp-radius clip from here. Inside, MerchantCardImage also
        // clips the image itself to MerchantImageShape.
        MerchantCardImage(
            imageUrl = merchant.imageUrl,
            bannerText = merchant.cardBannerText,
            isOpen = merchant.isOpen,
            Modifier
                .highShadow(shape)
                .clip(shape)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = space8),
            horizontalArrangement = Arrangement.spacedBy(space8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the metadata take all the row width left after the 20dp caret, so
            // the caret stays at the right edge.
            MerchantCardMetadata(
                name = merchant.name,
                deliveryFee = merchant.deliveryFee,
                isOpen = merchant.isOpen,
                showFavorGoldLogo = merchant.shouldShowFavorGoldLogo,
                showGreenDeliveryTextColor = merchant.showGreenDeliveryTextColor,
                rating = merchant.rating,
                eta = merchant.eta,
                modifier = Modifier.weight(1f)
            )
            Image(
                painter = painterResource(DiscoverR.drawable.discover_caret_right),
                contentDescription = null,
                modifier = Modifier.size(space20),
                colorFilter = ColorFilter.tint(Theme.colors.foregroundPrimary)
            )
        }
    }
}

/**
 * Draws the merchant photo with an optional badge in the top-left corner, and dims the photo when
 * the merchant is closed.
 */
@Composable
private fun MerchantCardImage(imageUrl: String?, bannerText: String?, isOpen: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The aspect ratio makes height two thirds of width: a 300dp-wide card gives a 200dp-tall
        // image. The tint background is drawn under the image content, and crop fills the frame
        // without letterboxing.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .highShadow(MerchantImageShape)
                .clip(MerchantImageShape)
                .background(color = Theme.colors.foregroundTint)
                .conditional(!isOpen) {
                    // For closed merchants the image is drawn first, then a 30% black rectangle is
                    // painted over the whole area to darken it.
                    drawWithCache {
                        onDrawWithContent {
                            drawContent()
                            drawRect(Color.Black.copy(alpha = 0.3f))
                        }
                    }
                },
            model = imageUrl,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
        // The badge is added after the image in a TopStart box, so it overlaps the photo's
        // top-left corner.
        if (bannerText != null) {
            MerchantCardBadge(text = bannerText, theme = MerchantCardBadgeTheme.BLUE)
        }
    }
}

/**
 * Lays out the name and star rating row. Below it comes either the closed notice or the fee,
 * top-rated and ETA lines.
 */
@Composable
private fun MerchantCardMetadata(
    name: String,
    deliveryFee: String,
    isOpen: Boolean,
    showFavorGoldLogo: Boolean,
    showGreenDeliveryTextColor: Boolean,
    rating: MerchantRating?,
    modifier: Modifier = Modifier,
    eta: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row 1: StoreName + StarRating
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets a long name shrink and end in an ellipsis without
            // taking extra space, so the star rating beside it stays visible.
            Text(
                text = name,
                style = Theme.typography.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                softWrap = false,
                modifier = Modifier.weight(1f, fill = false)
            )

            // The star rating is shown only for the StarRating variant. A TopRated value shows
            // text further down instead, and null shows neither.
            if (rating is MerchantRating.StarRating) StarRating(value = rating.value)
        }
        // Closed
        if (!isOpen) {
            // A closed merchant shows only this notice. The fee, gold logo, top-rated line and ETA
            // are all hidden.
            ClosedText()
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The gold logo comes before the fee in the row. DeliveryFee's weight then fills
                // the rest of the row.
                if (showFavorGoldLogo) {
                    FavorGoldLogo()
                }
                DeliveryFee(
                    text = deliveryFee,
                    green = showGreenDeliveryTextColor
                )
            }
            if (rating is MerchantRating.TopRated) {
                TopRated()
            }
            EtaText(
                text = eta
            )
        }
    }
}

@Composable
private fun ClosedText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(DiscoverR.string.discover_currently_closed),
        modifier = modifier,
        style = Theme.typography.body,
        color = Theme.colors.redPrimary,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Declared on RowScope so it can use weight(1f). That means it must be called inside a Row, where
 * it takes the width left after the logo.
 */
@Composable
private fun RowScope.DeliveryFee(text: String, modifier: Modifier = Modifier, green: Boolean = false) {
    Text(
        modifier = modifier.weight(1f),
        text = text,
        style = Theme.typography.body,
        color = if (green) Theme.colors.greenPrimary else Theme.colors.foregroundSecondary,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * The logo uses the discover gold string as its content description, so screen readers announce
 * it.
 */
@Composable
private fun FavorGoldLogo(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(DiscoverR.drawable.discover_favor_gold_card_logo),
        contentDescription = stringResource(DiscoverR.string.discover_favor_gold)
    )
}

/**
 * A single line of ETA text, ellipsized when too long. The caller's default is an empty string.
 */
@Composable
private fun EtaText(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text,
        style = Theme.typography.body,
        color = Theme.colors.foregroundSecondary,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis,
        minLines = 1
    )
}

/**
 * Shows a star icon followed by the value rounded to one decimal place.
 */
@Composable
private fun StarRating(value: Double) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Image(
            painter = painterResource(DiscoverR.drawable.discover_star_rating),
            contentDescription = stringResource(DiscoverR.string.discover_star_rating)
        )
        // "%.1f" rounds to one decimal place, so 4.66 shows as "4.7". Without an explicit locale,
        // String.format uses the device's default, so some locales show a comma as the decimal
        // separator.
        Text(
            text = String.format("%.1f", value),
            color = Theme.colors.foregroundSecondary,
            style = Theme.typography.body
        )
    }
}

/**
 * A one-line top-rated label, shown only for MerchantRating.TopRated.
 */
@Composable
private fun TopRated() {
    Text(
        text = stringResource(DiscoverR.string.discover_top_rated),
        color = Theme.colors.foregroundSecondary,
        style = Theme.typography.body,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * A 64dp-tall row holding only a circular back button. The caller adds status bar and vertical
 * padding around it.
 */
@Composable
private fun LocalGuideTopBar(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier =
        modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = space16, vertical = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is clipped to a circle before the background and click are applied, so both the
        // fill and the ripple are round. Role.Button exposes it to accessibility as a button.
        // ContentScale.Inside keeps the arrow at its own size unless it would overflow 48dp.
        Image(
            painter = painterResource(FavorR.drawable.ic_arrow_left_blue),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(size48)
                .clip(CircleShape)
                .background(Theme.colors.backgroundRecessedOpaque, CircleShape)
                .clickable(role = Role.Button) { onBackClick() },
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Theme.colors.foregroundPrimary)
        )
    }
}

/**
 * Shown when the guide has no content. It reuses the generic error body under an empty-guide
 * title.
 */
@Composable
private fun EmptyContentErrorDialog(onNavigateToDiscover: () -> Unit) {
    FavorDialog(
        title = stringResource(R.string.empty_guide_error_title),
        body = stringResource(R.string.error_body),
        primaryButton = {
            PrimaryDialogButton(stringResource(R.string.ok), onClick = onNavigateToDiscover)
        },
        onDismissRequest = onNavigateToDiscover
    )
}

/**
 * These values are public. Only SectionSubsequentTopPadding (40dp) is private, and it is used only
 * for sections after the first.
 */
val MerchantImageShape = RoundedCornerShape(space20)
val SectionFirstTopPadding = space24
private val SectionSubsequentTopPadding = 40.dp
