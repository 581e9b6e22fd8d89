/*
 * Captures the layout scope's current constraints each time it is called. The first capture fills
 * both the start and end state, and each later capture is sent to the channel instead.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {

    override fun invoke() {
        scope.containerObject.clone().let {
            val constraintSet = RawConstraintSet(it)
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                // End is assigned from start, so both states hold the same set object.
                end.value = start.value
            } else {
                // trySend does not suspend, and its result is not checked here.
                channel.trySend(constraintSet)
            }
        }
    }

}
