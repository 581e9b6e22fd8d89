/*
 * Loads an image from a URL with Coil and draws it across all of its available space, cropped to
 * fill.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.heroes.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

@Composable
fun HeroImage(
  imageUrl: String,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
) {
  // The remembered painter starts loading imageUrl through a request built with the current
  // context.
  val painter = rememberAsyncImagePainter(
    model = ImageRequest.Builder(LocalContext.current)
      .data(imageUrl)
      .build()
  )
  // fillMaxSize is added after the caller's modifier, so the image always fills whatever size its
  // parent allows; Crop keeps the aspect ratio and cuts the overflow.
  Image(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier.fillMaxSize(),
    contentScale = ContentScale.Crop
  )
}
