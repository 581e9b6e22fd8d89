/*
 * Picks one of three hero card layouts from DynamicHeroType and passes each the caller's texts,
 * modifier, colour and click callback, plus an image slot built from imageUrl. The file also holds
 * two shared internal helpers: a card width derived from the current screen width, and a modifier
 * chain that sizes, paints, clips and makes a card clickable.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.heroes

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.components.HeroImage
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional

/**
 * Dynamic hero card component
 *
 *
 * @property type hero card type
 * @property texts box scope texts
 * @property imageUrl background image with url
 * @property contentDescription background image content description
 * @property modifier Modifier
 * @property backgroundColor background color
 * @property onClick click callback
 */

@Composable
fun DynamicHeroCard(
    type: DynamicHeroType,
    texts: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    contentDescription: String? = null,
    backgroundColor: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    // This when has to cover every DynamicHeroType, so a new type needs a branch here. In every
    // branch the image shows only when imageUrl is not blank, so the default empty URL shows no
    // image.
    when (type) {
        DynamicHeroType.SKINNY -> {
            // The image is passed as a composable lambda, so HeroImage is only composed if the
            // card calls that slot; the lambda is built the same way even when imageUrl is blank.
            SkinnyHeroCard(
                texts = texts,
                image = {
                    HeroImage(
                        imageUrl = imageUrl,
                        contentDescription = contentDescription
                    )
                },
                modifier = modifier,
                backgroundColor = backgroundColor,
                hasImage = imageUrl.isNotBlank(),
                onClick = onClick
            )
        }
        // Same wiring as SKINNY, except the blank check goes to showImage rather than hasImage.
        DynamicHeroType.MINI -> {
            MiniHeroCard(
                texts = texts,
                image = {
                    HeroImage(
                        imageUrl = imageUrl,
                        contentDescription = contentDescription
                    )
                },
                modifier = modifier,
                backgroundColor = backgroundColor,
                showImage = imageUrl.isNotBlank(),
                onClick = onClick
            )
        }
        // The square card takes the background colour under the parameter name color rather than
        // backgroundColor.
        DynamicHeroType.SQUARE -> {
            SquareHeroCard(
                texts = texts,
                image = {
                    HeroImage(
                        imageUrl = imageUrl,
                        contentDescription = contentDescription
                    )
                },
                modifier = modifier,
                color = backgroundColor,
                showImage = imageUrl.isNotBlank(),
                onClick = onClick
            )
        }
    }
}

/**
 * Reads LocalConfiguration, so it must be read inside composition and follows configuration
 * changes such as rotation; on a screen 400 dp wide it yields 400.dp minus size48.
 */
internal val dynamicHeroCardWidth: Dp
    @Composable get() = LocalConfiguration.current.screenWidthDp.dp - size48

/**
 * Order matters here: the shadow comes before clip so it is not clipped away, and clickable comes
 * after clip so its indication stays inside the rounded corners. The same interactionSource goes
 * to highShadow and to clickable, so both see the same presses.
 */
internal fun Modifier.dynamicHero(
    backgroundColor: Color,
    width: Dp,
    height: Dp,
    interactionSource: MutableInteractionSource,
    indication: Indication,
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = this.then(
    Modifier
        .conditional(enabled) {
            // When enabled is false the card gets no shadow, and clickable ignores taps.
            highShadow(shape = RoundedCornerShape(space16), interactionSource = interactionSource)
        }
        .width(width = width)
        .height(height = height)
        .background(color = backgroundColor, shape = RoundedCornerShape(space16))
        .clip(shape = RoundedCornerShape(space16))
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClick
        )
)
