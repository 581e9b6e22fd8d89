package com.brivodor.delivery.shared.design.systems.components.favor.heroes

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A square hero card composable displaying an image and text content.
 *
 * The card uses the dynamic hero card width for both its width and height
 * and responds to clicks.
 *
 * @param modifier Modifier for styling and layout customization. Default is [Modifier].
 * @param color The background color of the composable. Default is [Color.Unspecified].
 * @param showImage Whether to display the image. Default is true.
 * @param enabled Whether the component is clickable. Default is true.
 * @param onClick Callback invoked when the component is clicked.
 *
 * @param texts Composable lambda for rendering text content (title, subtitle, etc.).
 * @param image Composable lambda for rendering the image.
 */
@Composable
fun SquareHeroCard(
  texts: @Composable BoxScope.() -> Unit,
  image: @Composable BoxScope.() -> Unit,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  showImage: Boolean = true,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  // Remembered so the same interaction source survives recomposition; it is passed to dynamicHero
  // together with the current LocalIndication.
  val interactionSource = remember { MutableInteractionSource() }
  // Width and height share one value, which keeps the card square.
  val width: Dp = dynamicHeroCardWidth
  val height: Dp = dynamicHeroCardWidth

  Column(
    modifier = modifier
      .dynamicHero(
        backgroundColor = color,
        width = width,
        height = height,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        onClick = onClick,
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    // With the image shown, weight(1f) gives it all height the text does not use, so
    // Arrangement.Center only takes effect when the image is hidden. When hidden, the image lambda
    // is never composed.
    if (showImage) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f),
        contentAlignment = Alignment.TopStart,
        content = image,
      )
    }
    // The text box is measured at its own height first and stays start-aligned below the image.
    Box(
      modifier = Modifier.align(Alignment.Start),
      contentAlignment = Alignment.TopStart,
      content = texts,
    )
  }
}
