/*
 * Lays out a clickable hero card row: a text box on the left and, when hasImage is set, an image
 * box on the right, each filling the row height. Column widths come from dimension resources and
 * dynamicHeroCardWidth, and the card height from the font scale. Both feed the dynamicHero
 * modifier together with the click handling.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.heroes

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.R

@Composable
fun SkinnyHeroCard(
    texts: @Composable BoxScope.() -> Unit,
    image: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    hasImage: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; it goes to dynamicHero
    // with the current indication for click feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val width = dynamicHeroCardWidth



    // Without an image the texts take the full width; otherwise one column shrinks so both fit.
    var textWidth = dimensionResource(R.dimen.hero_size_174)
    var imageWidth = dimensionResource(R.dimen.hero_skinny_default_height)
    if(!hasImage) {
        textWidth = width
    } else if(textWidth + imageWidth >= width) {
        imageWidth = width - textWidth
    } else {
        textWidth = width - imageWidth
    }

    // A font scale above 1, such as 1.3, switches to the larger height so scaled text has room.
    val currentHeight = if (LocalDensity.current.fontScale <= 1f) {
        dimensionResource(R.dimen.hero_skinny_default_height)
    } else {
        dimensionResource(R.dimen.hero_skinny_big_height)
    }

    val dynamicHeroModifier = modifier.dynamicHero(backgroundColor, width, currentHeight, interactionSource, LocalIndication.current, enabled, onClick)
        .height(600.dp)



    Row(
        modifier= dynamicHeroModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(textWidth),
            contentAlignment = Alignment.TopStart
        ) {
            texts()
        }
        // Takes any row width left after the two fixed-width boxes and pushes the image box to the
        // end.
        Spacer(Modifier.weight(1f))

        if(hasImage) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(imageWidth),
                contentAlignment = Alignment.TopStart
            ) {
                image()
            }
        }
    }
}
