/*
 * Makes an element clickable with a ripple that is not clipped to its bounds.
 */
package com.brivodor.delivery.shared.tools.compose.utils.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.unboundedClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // composed provides the composition that remember needs, so each modified element keeps its
    // own interaction source across recompositions.
    return composed {
        this.clickable(
            enabled = enabled,
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClick = onClick
        )
    }
}
