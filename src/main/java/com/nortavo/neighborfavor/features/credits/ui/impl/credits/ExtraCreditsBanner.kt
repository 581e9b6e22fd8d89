package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.space16

/**
 * Slot between the empty-credits message and the HEB banner. The tree holds no content (strings,
 * images) for this banner, so it only keeps the spacing.
 */
@Composable
internal fun ExtraCreditsBanner(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(space16))
}
