/*
 * Renders a full-screen, swipeable carousel of posters whose page, swipe progress and per-page
 * transitions live in DiscoverPostersStateImpl. rememberDiscoverPostersState builds that state and
 * keeps only the current page across saves. DiscoverPosters feeds drag events and the measured
 * width into the state, then draws each page the state reports as rendered. Each page goes through
 * DiscoverPosterCard, which turns the shared swipe progress and that page's transition into an
 * image bias, an image alpha and a content alpha. A bottom gradient and, with more than one
 * poster, a page indicator are layered over the cards by z-index.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.nortavo.neighborfavor.features.discover.ui.posters.components.PosterTransition.EnterFromLeft
import com.nortavo.neighborfavor.features.discover.ui.posters.components.PosterTransition.EnterFromRight
import com.nortavo.neighborfavor.features.discover.ui.posters.components.PosterTransition.ExitToLeft
import kotlin.math.absoluteValue

/**
 * True for both entering transitions. The card uses it to choose a fade-in and the higher
 * z-indices.
 */
private fun PosterTransition.isEnter(): Boolean = this == EnterFromLeft || this == EnterFromRight

@Composable
fun rememberDiscoverPostersState(
    postersCount: Int,
    posterDuration: Int = 4000,
): DiscoverPostersState {
    val scope = rememberCoroutineScope()
    // The indicator row state receives posterDuration as its count.
    val indicatorRowState = rememberIndicatorRowState(count = posterDuration)
    // Keyed on postersCount and posterDuration, so a change to either builds a fresh state at page
    // 0. Restore clamps the saved page into the current range: a saved page 5 with 3 posters
    // restores page 2, and with 0 posters the upper bound is coerced to 0.
    return rememberSaveable(
        postersCount,
        posterDuration,
        saver = Saver(
            save = { it.currentPage },
            restore = {
                DiscoverPostersStateImpl(
                    postersCount = postersCount,
                    indicatorRowState = indicatorRowState,
                    currentPage = it.coerceIn(0, (postersCount - 1).coerceAtLeast(0)),
                    coroutineScope = scope,
                )
            }
        )
    ) {
        DiscoverPostersStateImpl(
            postersCount = postersCount,
            indicatorRowState = indicatorRowState,
            currentPage = 0,
            coroutineScope = scope
        )
    }
}

@Composable
fun DiscoverPosters(
    state: DiscoverPostersState,
    image: @Composable (page: Int, alignment: Alignment) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (page: Int) -> Unit,
) {
    // The cast is required because the rendering below reads members that only the implementation
    // exposes.
    check(state is DiscoverPostersStateImpl) {
        "The state must be created by rememberDiscoverPostersState"
    }
    // An empty list draws nothing, not even the background.
    if (state.postersCount <= 0) return
    // Keyed on Unit, so this runs once when DiscoverPosters enters composition, not on each page
    // change.
    LaunchedEffect(Unit) { state.onPageShown(false) }
    BoxWithConstraints(
        modifier = modifier
            .background(color = Theme.colors.alwaysNavy)
            .fillMaxSize()
            .conditional(state.postersCount > 1) {
                // Keying on currentPage restarts the gesture detector whenever the page changes.
                // Dragging is installed only when there is more than one poster.
                pointerInput(state.currentPage) {
                    detectHorizontalDragGestures(
                        onDragEnd = state::onDragEnd,
                        onDragCancel = state::onDragCancel,
                        onHorizontalDrag = { _, dragAmount ->
                            state.onHorizontalDrag(dragAmount)
                        },
                    )
                }
            },
        propagateMinConstraints = false,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Passes the measured maximum width to the state on every measure pass of this box.
        state.setMaxWidth(constraints.maxWidth.toFloat())
        state.getRenderedPages().forEach { page ->
            val pageTransition = state.getPageTransition(page)
            // Keying on the transition as well as the page recreates the card when a page switches
            // between entering and exiting.
            key(page, pageTransition) {
                DiscoverPosterCard(
                    page = page,
                    image = image,
                    swipeOffset = state.transitionProgress,
                    transition = pageTransition,
                    content = content,
                )
            }
        }

        PosterGradient()

        if (state.postersCount > 1) {
            SelectedPosterIndicator(state, modifier = Modifier.zIndex(2f))
        }
    }
}

private fun posterGradient(endColor: Color): Brush =
    Brush.verticalGradient(
        0f to Color.Transparent,
        1f to endColor
    )

@Composable
private fun BoxScope.PosterGradient(
    modifier: Modifier = Modifier,
) {
    // The dark theme is forced so that backgroundPrimary comes from the dark palette.
    Theme(darkTheme = true) {
        // Covers the lower half and fades from transparent to the background colour. Its z-index
        // of 2 sits above the images (0 or 1) and below the page contents (3 or 4).
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(.5f)
                .background(posterGradient(Theme.colors.backgroundPrimary))
                .align(Alignment.BottomCenter)
                .zIndex(2f)
        )
    }
}

@Composable
private fun SelectedPosterIndicator(
    state: DiscoverPostersStateImpl,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(space16),
        contentAlignment = Alignment.Center,
    ) {
        IndicatorRow(
            state.postersCount,
            selectedIndicator = state.currentPage,
            state = state.indicatorRowState
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.DiscoverPosterCard(
    page: Int,
    image: @Composable (page: Int, alignment: Alignment) -> Unit,
    swipeOffset: Float = 0f,
    transition: PosterTransition = EnterFromRight,
    content: @Composable (page: Int) -> Unit,
) {
    // Horizontal offset of the card relative to the center, derived from the swipe progress
    val pageOffset = swipeOffset.let {
        // Maps progress p to an offset where 0 is centred: EnterFromRight gives p-1, EnterFromLeft
        // gives |1-p|, ExitToLeft gives p, and any other transition gives -p. At p = 0.25 these
        // are -0.75, 0.75, 0.25 and -0.25.
        if (transition == EnterFromRight) {
            it - 1f
        } else if (transition == EnterFromLeft) {
            (1f - it).absoluteValue
        } else if (transition == ExitToLeft) {
            it
        } else {
            -1f * it
        }
    }
    // Only entering images fade in, with alpha 1 - offset²: an offset of -0.75 gives 0.4375.
    // Exiting images stay opaque beneath it.
    val centerCardWeight = (1f - pageOffset * pageOffset)
        .takeIf { transition.isEnter() }
        ?: 1f
    // Content fades linearly with distance from centre: an offset of 0.75 gives 0.25.
    val centerContentAlpha = 1f - pageOffset.absoluteValue

    // The entering page's image and content are drawn above those of the exiting page.
    val imageLoaderZIndex = when {
        transition.isEnter() -> 1f
        else -> 0f
    }
    val contentZIndex = when {
        transition.isEnter() -> 4f
        else -> 3f
    }

    Column(
        Modifier
            .fillMaxSize()
            .alpha(centerCardWeight)
            .zIndex(imageLoaderZIndex),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The offset doubles as horizontal bias: -1 aligns the image to the left edge, 0 centres
        // it, and 1 aligns it to the right edge.
        image(
            page,
            BiasAlignment(pageOffset, 0f)
        )
    }
    Column(
        Modifier
            .align(Alignment.BottomCenter)
            .alpha(centerContentAlpha)
            .padding(top = space40, bottom = space32 + indicatorDotSize)
            .zIndex(contentZIndex),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content(page)
    }
}
