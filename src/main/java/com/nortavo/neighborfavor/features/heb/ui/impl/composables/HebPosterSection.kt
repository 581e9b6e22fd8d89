/*
 * Renders a poster section as one lazy list item, made of a themed background, an icon, a wide
 * image, an action button and a description with a delivery-fee and ETA line. hebPosterSection
 * looks up the ETA by merchant id and turns a button press into a merchant click action.
 * PosterColorLaunchedEffect separately reports a color for the address bar. In top-bar mode that
 * color depends only on showBarBackground. Otherwise it follows the scroll position and reports
 * the background color of the first visible poster, or Color.Unspecified when no poster is
 * visible.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.ui.impl.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The item is keyed by section.key, and LegacyPosterColorLaunchedEffect matches visible items
 * against that same key, so changing the key here breaks the address-bar color tracking.
 */
fun LazyListScope.hebPosterSection(
    section: HebSectionContent.Poster,
    etaMap: ImmutableMap<String, String>,
    topBarSize: Dp,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit
) {
    item(key = section.key) {
        // A merchant with no ETA entry gets an empty string, which DeliveryFeeText treats as
        // absent, so no separator is drawn.
        val eta = etaMap[section.merchant.id] ?: ""
        HebPoster(
            section = section,
            modifier = Modifier.testId("Heb_Poster"),
            topBarSize = topBarSize,
            eta = eta
        ) {
            // Only the button triggers this callback, because the poster column itself has no
            // click handler.
            onDiscoverItemClick(
                DiscoverClickActionData.MerchantClickData(
                    merchantContent = section.merchant,
                    analyticsContentType = "poster"
                )
            )
        }
    }
}

@Composable
private fun HebPoster(
    section: HebSectionContent.Poster,
    modifier: Modifier = Modifier,
    topBarSize: Dp = space0,
    eta: String = "",
    onClick: () -> Unit
) {
    val isDarkTheme = Theme.isDarkTheme

    // Each color is recomputed only when the colors object or the theme changes, so switching
    // between dark and light mode picks up the matching variant.
    val backgroundColor = remember(section.colors, isDarkTheme) { Color(section.colors.getBackgroundColor(isDarkTheme)) }
    val buttonColor = remember(section.colors, isDarkTheme) { Color(section.colors.getButtonColor(isDarkTheme)) }
    val buttonTextColor = remember(section.colors, isDarkTheme) { Color(section.colors.getButtonTextColor(isDarkTheme)) }

    // Load image as PNG
    val density = LocalDensity.current
    val iconWidthDp = space32
    // Converts the 32dp icon size to whole pixels so the requested PNG matches the on-screen size;
    // for example, at density 2.0 this gives 32 × 2 = 64px, and toInt truncates any fraction.
    val iconWidthPx = with(density) { iconWidthDp.toPx() }.toInt()

    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pushes the content below a top bar of height topBarSize while the poster background
        // still fills the area behind that bar.
        Spacer(
            modifier = Modifier.height(topBarSize)
        )
        val context = LocalContext.current
        val request = ImageRequest.Builder(context)
            .data(ImageServiceUtil.buildPNG(section.iconUrl, width = iconWidthPx))
            .build()
        val painter = rememberAsyncImagePainter(request)
        // The icon has a fixed 32dp height, and Fit keeps the image's aspect ratio, so its width
        // follows from the source image.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .padding(horizontal = space24, vertical = space8)
                .height(space32)
                .testId("Heb_Poster_Icon")
        )

        // Crop fills the full width at the fixed dimension height, trimming whatever part of the
        // image does not fit that box.
        Image(
            painter = rememberAsyncImagePainter(section.imageUrl),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = space24)
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.heb_poster_image_height))
                .testId("Heb_Poster_Image"),
            contentScale = ContentScale.Crop
        )
        PosterButton(
            section.buttonText,
            buttonColor,
            buttonTextColor,
            Modifier.testId("Heb_Poster_Button"),
            onClick
        )
        PosterTexts(
            section.description,
            section.deliveryFee,
            Modifier.padding(bottom = space16),
            eta = if (section.merchant.isOpen) eta else ""
        )
    }
}

@Composable
private fun DeliveryFeeText(deliveryFee: String, modifier: Modifier = Modifier, eta: String = "") {
    val textStyle = Theme.typography.body.copy(color = Theme.colors.foregroundSecondary)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = deliveryFee,
            style = textStyle,
            modifier = Modifier.testId("Heb_Poster_Delivery_Fee")
        )
        // The separator appears only when both parts have visible text. For example, fee "Free"
        // with ETA "20 min" shows "Free • 20 min", while fee "Free" with a blank ETA shows just
        // "Free". Both Text nodes are composed even when they are empty.
        if (deliveryFee.isNotBlank() && eta.isNotBlank()) {
            Text(
                text = " • ",
                style = textStyle
            )
        }
        Text(
            text = eta,
            style = textStyle,
            modifier = Modifier.testId("Heb_Poster_ETA")
        )
    }
}

@Composable
private fun PosterTexts(
    description: String,
    deliveryFee: String,
    modifier: Modifier = Modifier,
    eta: String = ""
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space24, vertical = space16),
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val bodyTextStyle = Theme.typography.body
        Text(
            text = description,
            style = bodyTextStyle,
            modifier = Modifier.testId("Heb_Poster_Description")
        )

        DeliveryFeeText(deliveryFee, eta = eta)
    }
}

/**
 * Picks one of two color sources; content and state are used only when topBarMode is false.
 */
@Composable
fun PosterColorLaunchedEffect(
    content: ImmutableList<HebSectionContent>,
    topBarMode: Boolean = false,
    showBarBackground: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    onAddressBarColorChanged: (androidx.compose.ui.graphics.Color) -> Unit = {}
) {
    if (topBarMode) {
        TopBarColorLaunchedEffect(
            showBarBackground,
            onAddressBarColorChanged
        )
    } else {
        LegacyPosterColorLaunchedEffect(
            content,
            state,
            onAddressBarColorChanged
        )
    }
}

@Composable
private fun LegacyPosterColorLaunchedEffect(
    list: ImmutableList<HebSectionContent>,
    state: LazyListState = rememberLazyListState(),
    onAddressBarColorChanged: (androidx.compose.ui.graphics.Color) -> Unit = {}
) {
    val isDarkTheme = Theme.isDarkTheme

    // Maps each poster's key to its background color for the current theme. The map is rebuilt
    // only when the list changes, and if two posters share a key, associate keeps the last one.
    val colorsMap = remember(list) {
        mutableStateOf(list.filterIsInstance<HebSectionContent.Poster>()
            .associate {
                it.key to it.colors.getBackgroundColor(isDarkTheme)
            }
            .toPersistentMap()
        )
    }
    // Restarts collection when the list or the scroll state object changes. The map is read
    // through colorsMap.value inside the flow.
    LaunchedEffect(list, state) {
        // snapshotFlow emits again whenever the layout info changes during scrolling, keeping only
        // visible items whose key belongs to a poster.
        snapshotFlow {
            state.layoutInfo.visibleItemsInfo.filter { colorsMap.value.containsKey(it.key) }
        }.map { items ->
            val firstKey = items.firstOrNull()?.key
            val colorAsInt = firstKey?.let { colorsMap.value[it] }
            colorAsInt?.let { Color(it) } ?: Color.Unspecified
        }.distinctUntilChanged().collect { color ->
            onAddressBarColorChanged(color)
        }
    }
}

@Composable
private fun TopBarColorLaunchedEffect(
    showBarBackground: Boolean,
    onAddressBarColorChanged: (androidx.compose.ui.graphics.Color) -> Unit = {}
) {
    // The resource is read during composition, because the LaunchedEffect block cannot call
    // composable functions, and its value is captured for use in that block.
    val topBarColor = colorResource(id = R.color.heb_button_background)
    // Runs again only when showBarBackground changes, and reports Color.Unspecified when the bar
    // shows its background and the resource color otherwise.
    LaunchedEffect(showBarBackground) {
        if (showBarBackground) {
            onAddressBarColorChanged(Color.Unspecified)
        } else {
            onAddressBarColorChanged(topBarColor)
        }
    }
}

@Composable
private fun PosterButton(
    text: String,
    buttonColor: androidx.compose.ui.graphics.Color,
    buttonTextColor: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val buttonColors = FavorButtonDefaults.buttonColors(
        buttonColor,
        buttonTextColor,
        buttonColor,
        buttonTextColor
    )
    // Fills the width with the same 24dp horizontal inset that the icon and the texts use, so the
    // edges of the button line up with them.
    FavorButton(
        text = text,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space24),
        colors = buttonColors
    )
}
