// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.exception.camera

/** A camera failure, handed to Fotoapparat's cameraErrorCallback. */
class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
