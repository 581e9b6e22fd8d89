// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.result

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** A taken picture. */
class PhotoResult internal constructor(
  private val bitmap: Bitmap,
  private val jpegQuality: Int,
  private val onError: (Throwable) -> Unit,
) {
  fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult({ BitmapPhoto(bitmap, 0) }, onError)

  /** Writes the picture to [file] as a JPEG. */
  fun saveToFile(file: File): PendingResult<Unit> = PendingResult({
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, it) }
    Unit
  }, onError)
}
