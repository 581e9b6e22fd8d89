/*
 * Adds modifiers only when a condition holds and otherwise returns the chain unchanged.
 */
package com.brivodor.delivery.shared.tools.compose.utils.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.conditional(
    predicate: Boolean,
    block: @Composable Modifier.() -> Modifier
) = if (predicate) {
    // Wrapping in composed gives the block a composable scope, so it can call remember or read
    // composition locals.
    this then Modifier.composed { block() }
} else {
    this
}

fun Modifier.conditionalPadding(
    predicate : Boolean,
    start : Dp = 0.dp,
    top: Dp = 0.dp,
    end : Dp = 0.dp,
    bottom : Dp = 0.dp
) = if (predicate) {
    // Each side defaults to zero, so only the sides given get padding.
    this then Modifier.padding(
        start = start,
        top = top,
        end = end,
        bottom = bottom
    )
} else {
    this
}
