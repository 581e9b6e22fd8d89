// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.selector

import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/** Picks a lens from the ones a device has. */
typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

/** Picks a size from the ones a camera offers. */
typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?

/** Picks a JPEG quality from the range a camera offers. */
typealias QualitySelector = IntRange.() -> Int?

fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }

fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

fun highestResolution(): ResolutionSelector = { maxByOrNull { it.area } }

fun highestQuality(): QualitySelector = { if (isEmpty()) null else last }

/** Hands [selector] only the sizes whose width/height ratio is within [tolerance] of [aspectRatio]. */
fun aspectRatio(aspectRatio: Float, selector: ResolutionSelector = highestResolution(), tolerance: Double = 0.0): ResolutionSelector = {
  filter { abs(it.aspectRatio - aspectRatio) <= tolerance }.selector()
}
