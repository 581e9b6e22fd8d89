// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.parameter

/** Which way a camera faces. */
sealed class LensPosition {
  data object Front : LensPosition()
  data object Back : LensPosition()
}
