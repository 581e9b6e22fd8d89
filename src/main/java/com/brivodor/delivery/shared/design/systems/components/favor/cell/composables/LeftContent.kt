/*
 * Draws the leading slot of a cell from a LeftOption. A null option draws nothing. A quantity
 * draws as centred bold text. An icon, image or round image draws inside a Box with its own
 * offscreen layer, with an optional notification dot on top. FavorImage sets the image size from a
 * dimension resource. FavorNotification aligns the dot in the Box and erases a ring around it from
 * the pixels already drawn.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.NotificationDot
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

@Composable
internal fun LeftContent(
    option: LeftOption?,
    color: Color?,
    modifier: Modifier = Modifier,
) {
    when (option) {
        // A null option returns before emitting anything, so the modifier is ignored and the slot
        // takes no space.
        null -> return
        is LeftOption.Quantity -> Box(modifier = modifier) {
            // A null quantity shows an empty string. The color parameter is only used in this
            // branch, and a null color falls back to the theme's foregroundPrimary.
            Text(
                text = option.quantity.orEmpty(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .testId("favor-cell-left-content-quantity"),
                color = color ?: Theme.colors.foregroundPrimary,
                style = Theme.typography.h5,
                fontWeight = FontWeight.ExtraBold
            )
        }

        is LeftOption.Icon -> Box(
            modifier = modifier
                .size(space24)
                .graphicsLayer {
                    // The offscreen layer keeps the BlendMode.Clear in FavorNotification inside
                    // this Box's own buffer. Without it, the ring would also erase whatever lies
                    // behind the cell.
                    compositingStrategy = CompositingStrategy.Offscreen
                }
        ) {
            // With no tint, the color filter is null and the painter keeps its own colors.
            Image(
                painter = painterResource(option.icon),
                contentDescription = option.contentDescription,
                modifier = Modifier.testId("favor-cell-left-content-icon"),
                colorFilter = option.tint?.let { ColorFilter.tint(it) }
            )
            // The dot is emitted after the image so it draws on top, and its cleared ring removes
            // image pixels that are already drawn.
            option.notificationDot?.let {
                FavorNotification(dot = it)
            }
        }


        is LeftOption.Image -> Box(
            modifier = modifier
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
        ) {
            FavorImage(
                content = option.image,
                modifier = Modifier.testId("favor-cell-left-content-image"),
                scale = ContentScale.Crop
            )
            option.notificationDot?.let {
                FavorNotification(dot = it)
            }
        }

        is LeftOption.RoundImage -> Box(
            modifier = modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            // The circle clip follows the size that FavorImage applies first, so a square resource
            // size gives a full circle.
            FavorImage(
                content = option.roundImage,
                modifier = Modifier
                    .clip(CircleShape)
                    .testId("favor-cell-left-content-round-image"),
                scale = ContentScale.Crop
            )
            option.notificationDot?.let {
                FavorNotification(dot = it)
            }
        }
    }
}

@Composable
private fun FavorImage(
    content: ImageContent,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit
) {
    // The image's size comes from the resource id that content.imageSize.size holds.
    val size = dimensionResource(id = content.imageSize.size)

    // The fixed size comes before the caller's modifier. A size the caller adds therefore cannot
    // override it, and the caller's clip works within the fixed bounds.
    Image(
        image = content,
        modifier = Modifier
            .size(size)
            .then(modifier),
        scale = scale
    )
}

/**
 * The BoxScope receiver supplies the align used to place the dot at its position's alignment.
 */
@Composable
private fun BoxScope.FavorNotification(
    dot: NotificationDot,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .align(dot.position.alignment)
        .size(dot.size)
        .drawWithContent {
            // Content is drawn first, then the ring. The stroke is centred on radius minDimension
            // / 2, so half of it falls outside the dot. For example, a 10dp dot with a 2dp stroke
            // clears radii 4dp to 6dp, erasing a 1dp band of the image around the dot. The Clear
            // blend makes the black color irrelevant.
            drawContent()
            // Clears a ring around the dot so it is cut out of the content underneath.
            drawCircle(
                color = Color.Black,
                radius = size.minDimension / 2,
                center = size.center,
                style = Stroke(width = dot.strokeSize.toPx()),
                blendMode = BlendMode.Clear
            )
        }
        .clip(CircleShape)
        .background(dot.color)
        .testId("favor-cell-left-content-notification"),
)
