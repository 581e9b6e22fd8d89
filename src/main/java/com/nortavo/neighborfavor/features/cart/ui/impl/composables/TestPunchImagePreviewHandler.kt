/*
 * Answers every Coil image request with the same bundled drawable, test_punch_img, whatever data
 * the request asks for and without using the image loader. handle converts the drawable into a
 * Coil Image and returns a Success state whose painter and result share that image and the
 * request's context.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.core.content.ContextCompat
import coil3.ImageLoader
import coil3.asImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.nortavo.neighborfavor.features.cart.ui.impl.R

class TestPunchImagePreviewHandler : AsyncImagePreviewHandler {
  override suspend fun handle(
    imageLoader: ImageLoader,
    request: ImageRequest,
  ): AsyncImagePainter.State {
    // ContextCompat.getDrawable returns a nullable value; checkNotNull turns a missing drawable
    // into an IllegalStateException instead of a null image.
    val drawable = checkNotNull(ContextCompat.getDrawable(request.context, R.drawable.test_punch_img))
    val image = drawable.asImage()
    // The painter and the SuccessResult are built from the same image, so what is drawn matches
    // the result reported to the caller.
    return AsyncImagePainter.State.Success(
      painter = image.asPainter(request.context),
      result = SuccessResult(image = image, request = request),
    )
  }
}
