/*
 * Adds one lazy-list item that shows a pager of posters, each page a clickable image with a title,
 * text and a call-to-action button drawn over it. The public extension passes the poster list and
 * pager state to a private composable. That composable starts a prefetch of the next page's image,
 * then builds the shared pager component and looks up each page's poster by index in the list. A
 * click on either the image or the button reports that poster's click action through the same
 * callback.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import coil3.SingletonImageLoader
import coil3.request.ImageRequest

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PosterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.SemanticColor
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPosterContent
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPosterImage
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPosters
import com.nortavo.neighborfavor.features.discover.ui.posters.components.DiscoverPostersState
import com.nortavo.neighborfavor.features.discover.ui.posters.components.rememberDiscoverPostersState

import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.discoverPosters(
    posters: ImmutableList<PosterContent>,
    state: DiscoverPostersState,
    onCtaButtonClick: (DiscoverClickActionData) -> Unit,
) {
    // The whole pager fills a single item, so the outer list scrolls it as one row.
    item {
        DiscoverPosters(
            list = posters,
            modifier = Modifier.padding(bottom = space8),
            state = state,
            onCtaButtonClick = onCtaButtonClick
        )
    }
}

/**
 * The inner call passes image and content lambdas but not list or the callback, so it resolves to
 * the imported pager component, not back to this function.
 */
@Composable
private fun DiscoverPosters(
    list: ImmutableList<PosterContent>,
    modifier: Modifier = Modifier,
    state: DiscoverPostersState = rememberDiscoverPostersState(0),
    onCtaButtonClick: (DiscoverClickActionData) -> Unit,
) {
    // Runs before the pager is built, keyed on the current page, so a new prefetch starts each
    // time the page changes.
    PrefetchImageLaunchedEffect(state, list)

    DiscoverPosters(
        state = state,
        image = { index, alignment ->
            val poster = list[index]
            DiscoverPosterImage(
                imageUrl = poster.imageUrl,
                modifier = Modifier.clickable { onCtaButtonClick(poster.clickAction) },
                alignment = alignment,
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(POSTERS_ASPECT_RATIO),
        content = { index ->
            val item = list[index]
            DiscoverPosterContent(
                title = item.title,
                ctaText = item.cta,
                modifier = Modifier.padding(horizontal = space24),
                eyebrow = item.eyebrow,
                subtitle = item.description,
                containerColor = item.buttonColor?.let { Color(it.toInt()) } ?: Theme.colors.bluePrimary,
                contentColor = item.buttonContentColor.toColor(),
                onButtonClick = { onCtaButtonClick(item.clickAction) }
            )
        }
    )
}

// Preloads the image of the next poster so it is ready when the pager moves on.
@Composable
private fun PrefetchImageLaunchedEffect(
    state: DiscoverPostersState,
    list: ImmutableList<PosterContent>
) {
    val context = LocalContext.current
    LaunchedEffect(state.currentPage, list) {
        // With zero posters there is nothing to load, and with one the next page is the same
        // image.
        if (list.size > 1) {
            // Wraps around to the start: with 3 posters on page 2, (2 + 1) % 3 = 0, so the first
            // poster's image is loaded.
            val nextPosterIndex = (state.currentPage + 1) % list.size
            val nextPoster = list[nextPosterIndex]
            val request = ImageRequest
                .Builder(context)
                .data(nextPoster.imageUrl)
                .build()
            // enqueue starts the load on the shared loader and does not wait for it, so the effect
            // ends at once.
            SingletonImageLoader.get(context).enqueue(request)
        }
    }
}

/**
 * Marked composable because Theme.colors is read from the composition.
 */
@Composable
private fun SemanticColor.toColor() = when (this) {
    SemanticColor.AlwaysWhite -> Theme.colors.alwaysWhite
    SemanticColor.AlwaysNavy -> Theme.colors.alwaysNavy
}

/**
 * Width over height, so posters are taller than they are wide: a 360-wide pager is 540 tall.
 */
private const val POSTERS_ASPECT_RATIO: Float = 16f / 24f
