/*
 * Covers the whole parent with an opaque, recessed-colored box while the map is loading.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.Theme

@Composable
fun MapLoadingOverlay(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize comes before background, so the color fills all the space the parent gives.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Theme.colors.backgroundRecessedOpaque)
            .clickable(enabled = false) { }
    )
}
