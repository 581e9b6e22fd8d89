/*
 * Renders the two layers of a discover poster: a cropped image loaded from a URL, and a centered
 * stack of shadowed texts above a pill-shaped call-to-action button. DiscoverPosterImage and
 * DiscoverPosterContent are independent public composables that share no state.
 * DiscoverPosterContent passes the eyebrow, title and subtitle to PosterTexts, which builds one
 * text shadow and applies it to every line. The button forwards clicks straight to onButtonClick.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space56

/**
 * These override the antonTitle size and line height, so a two-line title takes 104sp of height.
 */
private val titleFontSize = 48.sp
private val titleLineHeight = 52.sp
private val eyebrowLetterSpacing = 0.6.sp

@Composable
private fun rememberPosterTextShadow(): Shadow {
  // Shadow takes offset and blur in pixels, so the dp values are converted with the current
  // density; at density 2.0 the shadow sits 2px lower with a 4px blur.
  val density = LocalDensity.current
  return Shadow(
    color = Color.Black.copy(alpha = 0.35f),
    offset = Offset(0f, with(density) { 1.dp.toPx() }),
    blurRadius = with(density) { 2.dp.toPx() },
  )
}

@Composable
public fun DiscoverPosterImage(
  imageUrl: String,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
) {
  // The request uses the composition's Context and sets only the data URL, so every other loading
  // option keeps its default.
  val imageRequest = ImageRequest.Builder(LocalContext.current)
    .data(imageUrl)
    .build()

  // rememberAsyncImagePainter keeps the painter across recompositions and loads the request; the
  // Image redraws as the painter's state changes.
  val painter = rememberAsyncImagePainter(model = imageRequest)

  // A null contentDescription marks the image as decorative. fillMaxSize is appended after the
  // caller's modifier. Crop scales the image to cover those bounds, and alignment chooses which
  // part stays visible when the aspect ratios differ.
  Image(
    painter = painter,
    contentDescription = null,
    modifier = modifier.fillMaxSize(),
    contentScale = ContentScale.Crop,
    alignment = alignment,
  )
}

/**
 * containerColor and contentColor style only the button; the poster texts are always drawn in
 * alwaysWhite.
 */
@Composable
public fun DiscoverPosterContent(
  title: String,
  ctaText: String,
  modifier: Modifier = Modifier,
  eyebrow: String? = null,
  subtitle: String? = null,
  containerColor: Color = Theme.colors.bluePrimary,
  contentColor: Color = Theme.colors.alwaysWhite,
  onButtonClick: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(space16),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    PosterTexts(
      title = title,
      modifier = Modifier.fillMaxWidth(),
      eyebrow = eyebrow,
      subtitle = subtitle,
    )

    // highShadow is given the same CircleShape as the button, so the shadow follows its pill
    // outline; the height is fixed at space56.
    Button(
      onClick = onButtonClick,
      modifier = Modifier
        .fillMaxWidth()
        .highShadow(CircleShape)
        .height(space56),
      colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
      ),
      shape = CircleShape,
    ) {
      // The style's color is Unspecified, so the label takes the button's contentColor. Because of
      // maxLines 1, no soft wrap and Visible overflow, a long label stays on one line, is never
      // ellipsized, and may draw past the button's edges.
      Text(
        text = ctaText,
        style = Theme.typography.title.copy(color = Color.Unspecified),
        textAlign = TextAlign.Center,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Visible,
      )
    }
  }
}

@Composable
private fun PosterTexts(
  title: String,
  modifier: Modifier = Modifier,
  eyebrow: String? = null,
  subtitle: String? = null,
) {
  // The shadow is created once per composition and shared by all three texts.
  val textShadow = rememberPosterTextShadow()

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(space4),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null or blank eyebrow, such as "  ", adds no Text and no spacing; inside the branch it is
    // smart-cast to String.
    if (!eyebrow.isNullOrBlank()) {
      Text(
        text = eyebrow,
        style = Theme.typography.caption.copy(
          letterSpacing = eyebrowLetterSpacing,
          fontWeight = FontWeight.ExtraBold,
          shadow = textShadow,
        ),
        color = Theme.colors.alwaysWhite,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
    }

    // The title is always shown, even when empty, and is cut to two lines with an ellipsis.
    Text(
      text = title,
      style = Theme.typography.antonTitle.copy(
        fontSize = titleFontSize,
        lineHeight = titleLineHeight,
        shadow = textShadow,
      ),
      color = Theme.colors.alwaysWhite,
      textAlign = TextAlign.Center,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
    )

    // The subtitle follows the same null-or-blank rule as the eyebrow but allows two lines.
    if (!subtitle.isNullOrBlank()) {
      Text(
        text = subtitle,
        style = Theme.typography.bodyBold.copy(
          shadow = textShadow,
        ),
        color = Theme.colors.alwaysWhite,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
      )
    }
  }
}
