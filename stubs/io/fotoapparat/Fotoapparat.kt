// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

/**
 * Camera session bound to a [CameraView]. The stand-in has no camera: start/stop only mark the
 * state, and [takePicture] yields a plain grey image of the size the configuration picks.
 */
class Fotoapparat(
  context: Context,
  private val view: CameraView,
  lensPosition: LensPositionSelector = back(),
  private val cameraConfiguration: CameraConfiguration = CameraConfiguration(),
  private val cameraErrorCallback: (CameraException) -> Unit = {},
) {
  /** The lens the selector picks among a back and a front one. */
  val lens: LensPosition? = listOf(LensPosition.Back, LensPosition.Front).lensPosition()
  private var started = false

  fun start() {
    started = true
  }

  fun stop() {
    started = false
  }

  fun autoFocus(): Fotoapparat = this

  fun takePicture(): PhotoResult {
    val offered = listOfNotNull(view.previewResolution) + DEFAULT_SIZES
    val size = cameraConfiguration.pictureResolution(offered) ?: offered.first()
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.GRAY)
    val quality = cameraConfiguration.jpegQuality(0..100) ?: 90
    return PhotoResult(bitmap, quality) { cameraErrorCallback(CameraException("Photo failed", it)) }
  }

  private companion object {
    val DEFAULT_SIZES = listOf(Resolution(1280, 960), Resolution(1280, 720), Resolution(640, 480))
  }
}
