package com.nortavo.neighborfavor.feature.order.review.editTip.composable

import androidx.compose.runtime.Composable

/**
 * One shared empty composable instance for the edit tip view.
 */
@Suppress("ktlint")
object ComposableSingletonsEditTipViewKt {
    // Empty composable content used by the edit tip view.
    internal val `lambda$1032241313`: @Composable () -> Unit = {}
}
