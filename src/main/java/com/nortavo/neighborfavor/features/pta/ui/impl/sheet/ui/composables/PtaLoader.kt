/*
 * Overlays a looping Lottie loading animation on top of caller-supplied content inside a centered
 * Box. PtaLoader draws the content first, then an AnimatedContent keyed on the visible flag. When
 * the flag flips, it animates between showing nothing and showing ShowLoadingScreen, which tints
 * its background with the given alpha.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.sheet.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.theme.Theme

@Composable
fun PtaLoader(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    alpha: Float = 0.7F,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Children draw in order, so content is laid down first and the overlay is drawn above it.
    // matchParentSize sizes the overlay to the Box without changing the Box's own measured size.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        content()
        AnimatedContent(
            targetState = visible,
            modifier = Modifier.matchParentSize(),
            label = "PTA Loading Root",
        ) { state ->
            if (state) {
                ShowLoadingScreen(alpha = alpha)
            }
        }
    }
}

@Composable
private fun ShowLoadingScreen(
    modifier: Modifier = Modifier,
    alpha: Float = 1F,
) {
    // The delegated composition stays null until the raw resource is parsed, so the animation
    // appears only after loading.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bowtie_loader))

    Column(
        modifier = modifier
            .background(Theme.colors.backgroundPrimary.copy(alpha))
            .clickable(enabled = false, onClick = {}),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Loops with no end while this screen is composed and scales to fit a fixed 200dp square.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(200.dp),
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit,
        )
    }
}
