// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.configuration

import io.fotoapparat.selector.QualitySelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.highestQuality
import io.fotoapparat.selector.highestResolution

/** How the camera picks its preview size, picture size and JPEG quality. */
data class CameraConfiguration(
  val previewResolution: ResolutionSelector = highestResolution(),
  val pictureResolution: ResolutionSelector = highestResolution(),
  val jpegQuality: QualitySelector = highestQuality(),
)
