/*
 * Renders the expanded merchant header as a column: an image area whose height follows an animated
 * aspect ratio, caller-supplied header content, then the merchant details. ExpandedMerchantHeader
 * casts the state to Content to read the image config and passes the state, content and animated
 * ratio to HeaderImageBox. HeaderImageBox crossfades between loading and loaded, and
 * HeaderImageCrossfadeContent picks what to draw. shimmerBrush supplies the moving gradient for
 * both the loading case and the loaded-but-no-image case.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState

// Animated placeholder gradient shown while no header image is available.
@Composable
private fun shimmerBrush(): Brush {
    // Dim, full, dim alpha stops give a single bright band inside the gradient.
    val shimmerColors = listOf(
        Theme.colors.foregroundTintOpaque.copy(alpha = 0.5f),
        Theme.colors.foregroundTintOpaque.copy(alpha = 1f),
        Theme.colors.foregroundTintOpaque.copy(alpha = 0.5f)
    )

    val transition = rememberInfiniteTransition("")
    // The gradient end runs diagonally from the origin to (5000, 5000) over 2000 ms using tween's
    // default easing, then jumps back and restarts.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 5000f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 2000),
            repeatMode = RepeatMode.Restart
        ), ""
    )

    // Start stays pinned at Offset.Zero, so the band stretches outward as the end point moves
    // rather than sliding at a constant width.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnimation, y = translateAnimation)
    )
}

/**
 * Stacks a cropped full-width background with a centred foreground that is half the width, shares
 * the same aspect ratio and sits 16 below the top.
 */
@Composable
private fun MerchantHeaderImageWithOverlay(
    aspectRatio: Float,
    imageUrl: String,
    foregroundImageUrl: String? = null
) {
    Box {

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Merchant Background Image",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
            contentScale = ContentScale.Crop
        )

        // Declared after the background, so the Box draws it on top. The foreground URL may be
        // null and is handed to the request unchanged.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(foregroundImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Merchant Foreground Image",
            modifier = Modifier
                .padding(top = space16)
                .fillMaxWidth(0.5f)
                .aspectRatio(aspectRatio)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )

    }

}

/**
 * Override URLs resolve to null whenever content is null, meaning the state is not Content.
 */
@Composable
private fun HeaderImageBox(
    state: MerchantHeaderState,
    content: MerchantHeaderState.Content?,
    imageUrl: String?,
    aspectRatio: Float
) {
    val headerImageUrl = content?.headerImageConfig?.overrideHeaderImageUrl
    val headerForegroundImageUrl = content?.headerImageConfig?.overrideHeaderForegroundImageUrl

    // The outer box fixes the size from the aspect ratio, so swapping shimmer and image during the
    // crossfade does not change the layout height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
    ) {
        // The target is a Boolean, so a fade plays only when the state enters or leaves Content.
        // URL changes while already loaded swap without this fade.
        Crossfade(
            targetState = state is MerchantHeaderState.Content,
            modifier = Modifier.fillMaxSize(),
            animationSpec = tween(durationMillis = 250),
            label = "HeaderImageFade"
        ) { isLoaded ->
            HeaderImageCrossfadeContent(
                isLoaded,
                headerImageUrl,
                headerForegroundImageUrl,
                imageUrl,
                aspectRatio
            )
        }
    }
}

@Composable
private fun HeaderImageCrossfadeContent(
    isLoaded: Boolean,
    headerImageUrl: String?,
    headerForegroundImageUrl: String?,
    imageUrl: String?,
    aspectRatio: Float
) {
    // Precedence: shimmer while loading, then the override image with its overlay, then the plain
    // imageUrl.
    if (!isLoaded) {
        Box(Modifier.fillMaxSize().background(shimmerBrush()))
    } else if (headerImageUrl != null) {
        MerchantHeaderImageWithOverlay(
            aspectRatio = aspectRatio,
            imageUrl = headerImageUrl,
            foregroundImageUrl = headerForegroundImageUrl
        )
    } else if (imageUrl != null) {
        // Unlike the override path, this image fills the box with the default content scale rather
        // than cropping.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Merchant Image",
            modifier = Modifier.fillMaxSize()
        )
    } else {
        // Loaded but with no URL at all, the placeholder shimmer stays up indefinitely.
        Box(Modifier.fillMaxSize().background(shimmerBrush()))
    }
}

@Composable
fun ExpandedMerchantHeader(
    merchantHeaderState: MerchantHeaderState,
    imageUrl: String?,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onLocationDrawerOpened: () -> Unit,
    onClickLocation: (String) -> Unit,
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    headerContent: @Composable ColumnScope.() -> Unit = {},
    detailsContent: (@Composable () -> Unit)? = null
) {
    // Null for every state other than Content, which makes every config lookup below fall back to
    // its default.
    val content = merchantHeaderState as? MerchantHeaderState.Content

    // Falls back to 1.5 (width 1.5 times height) when no content or no configured ratio is
    // present.
    val merchantImageAspectRatio = content?.headerImageConfig?.merchantImageAspectRatio ?: 1.5f

    // On first composition the value starts at the target. Later target changes, such as 1.5 to a
    // loaded ratio, animate over 300 ms and resize the image area smoothly.
    val aspectRatio by animateFloatAsState(
        targetValue = merchantImageAspectRatio,
        animationSpec = tween(durationMillis = 300),
        label = "HeaderImageAspectRatio"
    )

    // Reports the whole column's coordinates, not only the image's, to the caller on each global
    // position change.
    Column(
        modifier = modifier
            .onGloballyPositioned { onGloballyPositioned(it) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeaderImageBox(merchantHeaderState, content, imageUrl, aspectRatio)

        headerContent()

        // showDetails is passed as enabled, with the location callbacks forwarded unchanged.
        MerchantHeaderDetails(
            merchantHeaderState = merchantHeaderState,
            onClick = onLocationDrawerOpened,
            onValueClick = onClickLocation,
            enabled = showDetails,
            content = detailsContent
        )

    }
}
