package com.brivodor.delivery.shared.design.systems.components.favor.heroes

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource

import com.brivodor.delivery.shared.design.systems.components.R

/**
 * A utility **composable function** that draws a [Row] (horizontal linear layout) with two elements
 * ([texts], [image]) using the provided Composables. The [texts] are placed at the start
 * and the [image] at the end of the row.
 *
 * @param texts The [Composable] called to measure and lay out title and description.
 * @param image The [Composable] called to measure and lay out the image.
 * @param modifier Modifier to be applied to the [MiniHeroCard] layout.
 * @param backgroundColor Background color of the card.
 * @param showImage Whether the [image] is shown; without it the texts take the whole width.
 * @param enabled Whether the card reacts to clicks.
 * @param onClick Will be called when user clicks on the [MiniHeroCard]
 */
@Composable
fun MiniHeroCard(
    texts: @Composable BoxScope.() -> Unit,
    image: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    showImage: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition and pressed state isn't
    // lost between frames.
    val backupInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    val maxWidth = dynamicHeroCardWidth

    // Above the default font scale a taller minimum height is used, so enlarged text has room
    // inside the card.
    val minHeight =
        if (LocalDensity.current.fontScale <= 1f) // Default font scale
            dimensionResource(R.dimen.hero_mini_default_height)
        else  // Big font scale
            dimensionResource(R.dimen.hero_mini_big_height)

    // The image width stays at the default height even with a big font scale, so only the height
    // grows.
    val maxImageWidth = dimensionResource(R.dimen.hero_mini_default_height) // same as height

    // The text box gets whatever width the image leaves. For example, a 300dp card with an 80dp
    // image gives the text 220dp; without the image it gets the full 300dp.
    val textLayoutWeight = if (!showImage) maxWidth else maxWidth - maxImageWidth
    val imageLayoutWeight = maxImageWidth

    Row(
        modifier = modifier
            .dynamicHero(
                backgroundColor = backgroundColor, // Fixed
                width = maxWidth, // Fixed
                height = minHeight, // min dynamic height
                interactionSource = backupInteractionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Text
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(textLayoutWeight),
            contentAlignment = Alignment.Center
        ) {
            texts()
        }

        // Takes the remaining width between text and image
        Spacer(modifier = Modifier.weight(1f))

        // Image
        if (showImage) {
            // When hidden, the image box is not composed at all, so the text width computed above
            // already covers the card.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(imageLayoutWeight),
                contentAlignment = Alignment.TopStart
            ) {
                image()
            }
        }

    }
}
