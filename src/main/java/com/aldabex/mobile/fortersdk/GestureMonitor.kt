/*
 * Turns raw touch events into tap and fling gesture records and reports them. After start, each
 * MotionEvent on the shared ioEventFlow is fed to a GestureDetector whose callbacks are this
 * class. Those callbacks append to the gestures list. The collector drains the list right after
 * each event and maps it through JsonMappingCollector. A non-empty result is sent as a
 * GesturesEvent and kept in gestureState. cancel stops that job and the strategy's scope.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import com.aldabex.mobile.common.ForegroundMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GestureMonitor(
    applicationContext: Context,
    private val foregroundMonitor: ForegroundMonitor,
    val config: SdkConfig,
    collectStrategy: ScopedCollectStrategy,
    private val ioEventFlow: MutableSharedFlow<Any>,
) : GestureDetector.SimpleOnGestureListener(), CancellablePlugin {

    private val strategy: CollectStrategy = collectStrategy

    /**
     * The detector is lazy, so it is built on first use, with a Handler on the main looper.
     */
    private val gestureDetector by lazy {
        GestureDetector(applicationContext, this, Handler(Looper.getMainLooper()))
    }

    private val gestureState = MutableStateFlow<List<Any?>>(emptyList())

    private var job: Job? = null

    /** The gestures the detector found in the touch being read. */
    private val gestures = mutableListOf<UIEvent.TouchEvent>()

    /**
     * MotionEvent.obtain keeps a copy in case the original is recycled after dispatch. add always
     * returns true, so the tap is reported as handled.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean = gestures.add(UIEvent.TouchEvent("tap", MotionEvent.obtain(e), null))

    /**
     * e1 may be null, and then only the end event is kept.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        gestures.add(UIEvent.TouchEvent("fling", e1?.let { MotionEvent.obtain(it) }, MotionEvent.obtain(e2)))

    override fun cancel() {
        job?.cancel()
        // strategy always holds the ScopedCollectStrategy passed in, so the cast recovers its
        // scope, and cancelling it stops work launched there.
        runCatching { (strategy as ScopedCollectStrategy).scope.cancel() }
    }

    override fun start() {
        job = flow<List<Any?>> {
            ioEventFlow.collect { event ->
                if (event is MotionEvent) gestureDetector.onTouchEvent(event)
                val found = mutableListOf<Any?>()
                gestures.forEach { JsonMappingCollector({ found += it }, this@GestureMonitor).emit(it) }
                // Clearing after mapping keeps each gesture from being reported twice.
                gestures.clear()
                // Events that yield no gesture, such as most move events, emit nothing downstream.
                if (found.isNotEmpty()) emit(found)
            }
        }
            .onEach {
                // Each batch is sent to the SDK client and also kept as the latest state.
                SdkClient.instance.trySendEvent(GesturesEvent(it))
                gestureState.value = it
            }
            .launchIn(ScopeFactory.create(Dispatchers.IO, DefaultExceptionHandler))
    }
}
