// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.result

import android.graphics.Bitmap

/** A decoded picture and how far it must be turned to stand upright. */
data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)
