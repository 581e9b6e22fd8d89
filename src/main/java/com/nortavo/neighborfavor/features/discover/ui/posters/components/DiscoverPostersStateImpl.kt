/*
 * Holds the state of a looping, swipeable poster carousel that also advances on its own.
 * Horizontal drag deltas build a 0..1 transition progress in the swipe direction. On drag end, a
 * velocity-based threshold decides whether transitionToPage moves to the neighbouring page,
 * wrapping around, or animates back. After each transition, onPageShown restarts a timer that
 * waits on indicatorRowState.progress() and then calls nextPoster. setMaxWidth must be called
 * before any drag, and getRenderedPages and getPageTransition tell the UI which pages to draw and
 * how each one moves.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableIntStateOf

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class DiscoverPostersStateImpl(
    val postersCount: Int,
    val indicatorRowState: IndicatorRowState,
    currentPage: Int,
    private val coroutineScope: CoroutineScope,
) : DiscoverPostersState {

    /**
     * Zero means unset; onHorizontalDrag refuses to run until setMaxWidth supplies the width that
     * turns drag distance into progress.
     */
    private var maxWidth: Float = 0f
    /**
     * At 0 only currentPage is at rest, and at 1 the swipe to the neighbouring page is complete;
     * it is snapped back to 0 after every completed transition.
     */
    internal val _transitionProgress = Animatable(0f)
    /**
     * Backed by Compose int state so UI code that reads currentPage or swipeDirection recomposes
     * when they change.
     */
    private val currentPageState = mutableIntStateOf(currentPage)
    override var currentPage: Int
        get() = currentPageState.intValue
        internal set(value) {
            currentPageState.intValue = value
        }
    private val swipeDirectionState = mutableIntStateOf(SWIPE_DIRECTION_NONE)
    var swipeDirection: Int
        get() = swipeDirectionState.intValue
        internal set(value) {
            swipeDirectionState.intValue = value
        }
    private var timerJob: Job? = null
    /**
     * Net signed drag and event count for the current gesture; they feed only averageDragVelocity
     * and are zeroed when the gesture resolves.
     */
    internal var dragAmount = 0f
    internal var dragCount = 0

    val transitionProgress: Float
        get() = _transitionProgress.value

    /**
     * Mean absolute movement per drag event; the zero check also avoids dividing by a zero count
     * before any drag.
     */
    private val averageDragVelocity: Float
        get() = if (dragAmount == 0f) 0f else abs(dragAmount) / dragCount

    fun setMaxWidth(maxWidth: Float) {
        this.maxWidth = maxWidth
    }

    fun onDragEnd() {
        val currentPage = getTargetPage(transitionProgress, computeEndDragThreshold())
        transitionToPage(targetPage = currentPage)
    }

    /**
     * Returns progress to 0 and clears the gesture state without changing page, then restarts the
     * auto-scroll timer.
     */
    fun onDragCancel() {
        coroutineScope.launch {
            animateTo(targetValue = 0f)
            swipeDirection = SWIPE_DIRECTION_NONE
            dragAmount = 0f
            dragCount = 0
            onPageShown()
        }
    }

    fun onHorizontalDrag(dragAmount: Float) {
        check(maxWidth != 0f) { "Max width not set" }

        // Cancelling the timer stops auto-advance while the user is dragging.
        timerJob?.cancel()

        // The first nonzero delta fixes the direction for the whole gesture; a zero delta before
        // that is ignored.
        if (swipeDirection == SWIPE_DIRECTION_NONE) {
            swipeDirection = when {
                dragAmount < 0f -> SWIPE_DIRECTION_LEFT
                dragAmount > 0f -> SWIPE_DIRECTION_RIGHT
                else -> return
            }
        }

        if (swipeDirection != SWIPE_DIRECTION_NONE) {
            this.dragAmount += dragAmount
            dragCount += 1
            // Left swipes arrive as negative deltas, so the sign is flipped; e.g. with maxWidth
            // 1000 a delta of -100 adds 0.1, and dragging back lowers progress, clamped to 0..1.
            val targetProgress = if (swipeDirection == SWIPE_DIRECTION_LEFT) {
                -dragAmount / maxWidth
            } else {
                dragAmount / maxWidth
            }
            coroutineScope.launch {
                _transitionProgress.snapTo(
                    targetValue = (transitionProgress + targetProgress).coerceIn(0f, 1f),
                )
            }
        }
    }

    /**
     * Compute the page that should be selected based on the current drag progress and drag threshold.
     */
    fun getTargetPage(
        transitionProgress: Float,
        endDragThreshold: Float,
    ): Int {
        return when {
            // Wraps around: with 5 posters, a left swipe from page 4 gives 0 and a right swipe
            // from 0 gives 4; below the threshold the page stays, which transitionToPage treats as
            // a cancel.
            transitionProgress > endDragThreshold && swipeDirection == SWIPE_DIRECTION_LEFT -> (currentPage + 1) % postersCount
            transitionProgress > endDragThreshold && swipeDirection == SWIPE_DIRECTION_RIGHT -> (currentPage - 1 + postersCount) % postersCount
            else -> currentPage
        }
    }

    private fun computeEndDragThreshold(): Float {
        val maxValue = 0.5f
        val minValue = 0.15f
        // A velocity of 10 or less keeps the threshold at 0.5, and 50 or more lowers it to 0.15;
        // e.g. velocity 30 gives factor 0.5 and threshold 0.325, so faster flicks need less
        // progress.
        val velocityFactor = (averageDragVelocity - 10) / (50 - 10)
        return (maxValue + (velocityFactor.coerceIn(0f, 1f) * (minValue - maxValue)))
    }

    /**
     * During a drag the neighbour is currentPage plus the direction offset. After transitionToPage
     * has switched currentPage and zeroed dragCount, the other page is the one being left, so the
     * offset is subtracted instead.
     */
    fun getRenderedPages(): Set<Int> = when {
        swipeDirection == SWIPE_DIRECTION_NONE -> setOf(currentPage)
        dragCount > 0 -> setOf(
            currentPage,
            (currentPage + swipeDirection + postersCount) % postersCount,
        )

        else -> setOf(
            currentPage,
            (currentPage - swipeDirection + postersCount) % postersCount,
        )
    }

    fun getPageTransition(page: Int): PosterTransition = when {
        swipeDirection == SWIPE_DIRECTION_NONE -> PosterTransition.ExitToLeft
        (dragCount > 0 && page != currentPage) || (dragCount <= 0 && page == currentPage) -> {
            if (swipeDirection == SWIPE_DIRECTION_LEFT) {
                PosterTransition.EnterFromRight
            } else {
                PosterTransition.EnterFromLeft
            }
        }

        swipeDirection == SWIPE_DIRECTION_LEFT -> PosterTransition.ExitToLeft
        else -> PosterTransition.ExitToRight
    }

    private fun nextPoster() {
        val nextPage = (currentPage + 1) % postersCount
        swipeDirection = SWIPE_DIRECTION_LEFT
        transitionToPage(targetPage = nextPage)
    }

    private fun transitionToPage(targetPage: Int) {
        coroutineScope.launch {
            // A target equal to currentPage means the swipe fell short, so progress animates back
            // without changing page or notifying the indicator.
            val isCancelTransition = targetPage == currentPage
            if (isCancelTransition) {
                animateTo(targetValue = 0f)
                dragAmount = 0f
                dragCount = 0
            } else {
                dragAmount = 0f
                dragCount = 0
                indicatorRowState.onPageTransitionStart()

                /**
                 * Set the target page before animating so that it is rendered together with the current page.
                 */
                currentPage = targetPage

                /**
                 * Animate the transition
                 */
                animateTo(targetValue = 1f)

                /**
                 * Reset transition progress after the animation finishes
                 */
                _transitionProgress.snapTo(targetValue = 0f)
            }

            /**
             * Restart the auto-scroll timer for the shown page.
             */
            onPageShown()
            swipeDirection = SWIPE_DIRECTION_NONE
        }
    }

    fun onPageShown(restartTimer: Boolean = true) {
        // With restartTimer false, a running timer is kept and only a missing one is started.
        if (restartTimer || timerJob == null) {
            timerJob?.cancel()
            if (postersCount > 1 && indicatorRowState.isAutoScrollEnabled) { // Only animate progress if there is more than one poster.
                // The job waits for the indicator's progress animation and then advances;
                // cancelling it during progress() stops the advance.
                timerJob = coroutineScope.launch {
                    indicatorRowState.progress()
                    nextPoster()
                }
            }
        }
    }

    /**
     * A 300 ms eased animation shared by snapping back and by completing a page change.
     */
    internal suspend fun animateTo(targetValue: Float) {
        _transitionProgress.animateTo(
            targetValue = targetValue,
            animationSpec = tween(
                durationMillis = 300,
                easing = CubicBezierEasing(
                    a = 0.33f,
                    b = 1f,
                    c = 0.68f,
                    d = 1f,
                ),
            ),
        )
    }

    companion object {
        /**
         * Directions double as page offsets in getRenderedPages: left is +1 (next page) and right
         * is -1 (previous page).
         */
        private const val SWIPE_DIRECTION_NONE = 0
        private const val SWIPE_DIRECTION_LEFT = 1
        private const val SWIPE_DIRECTION_RIGHT = -1
    }
}
