/*
 * Draws a full-width vertical fade from transparent at the top to the theme's primary background
 * at the bottom, so content underneath fades out toward the lower edge.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.brivodor.delivery.shared.design.systems.theme.Theme

@Composable
fun FooterGradient(
    modifier: Modifier = Modifier
) {
    // The Box has no content and sets no height, so the caller's modifier must give it one, or it
    // draws nothing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Theme.colors.backgroundPrimary.copy(alpha = 0.8684f)
                    )
                )
            )
    )
}
