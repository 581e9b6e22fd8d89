// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.parameter

/** A size in pixels. */
data class Resolution(val width: Int, val height: Int) {
  val area: Int get() = width * height
  val aspectRatio: Float get() = if (height == 0) Float.NaN else width.toFloat() / height
}
