// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which the registry doesn't serve. A plain
// stand-in written for this project: the view shows, and a capture yields a plain image. Only the
// members the app calls.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** A result worked out off the main thread and handed to [whenAvailable] on the main thread. */
class PendingResult<T> internal constructor(work: () -> T, onError: (Throwable) -> Unit) {
  private val main = Handler(Looper.getMainLooper())
  private var done = false
  private var value: T? = null
  private val callbacks = mutableListOf<(T?) -> Unit>()

  init {
    executor.execute {
      val result = runCatching(work)
      main.post {
        result.exceptionOrNull()?.let(onError)
        if (result.isSuccess) {
          value = result.getOrNull()
          done = true
          callbacks.forEach { it(value) }
          callbacks.clear()
        }
      }
    }
  }

  /** Runs [callback] on the main thread once the result is there (at once if it already is). */
  fun whenAvailable(callback: (T?) -> Unit) {
    if (done) main.post { callback(value) } else callbacks += callback
  }

  private companion object {
    val executor = Executors.newSingleThreadExecutor()
  }
}
