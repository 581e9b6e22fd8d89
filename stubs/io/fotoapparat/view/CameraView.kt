// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import io.fotoapparat.parameter.Resolution

/** Where the preview shows; the stand-in shows a dark surface. */
class CameraView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /** The size the preview is asked for, if any. */
  var previewResolution: Resolution? = null
    private set

  init {
    setBackgroundColor(Color.BLACK)
  }

  fun setPreviewResolution(resolution: Resolution) {
    previewResolution = resolution
    requestLayout()
  }
}
