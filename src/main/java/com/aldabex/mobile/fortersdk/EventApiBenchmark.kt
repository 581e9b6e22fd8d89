/*
 * Process-wide singleton holding event bookkeeping: last send time per sigtag, event hash to
 * sigtag, three per-function maps and a state flow with the latest event step, plus its own
 * single-thread coroutine scope.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.MutableListenable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.newSingleThreadContext

internal class EventApiBenchmark(val eventApiEventListenable: MutableListenable<AldabexEvent>) {
    val eventLastSendTimeBySigtag = mutableMapOf<String, Long>()
    val eventHashToSigtag = mutableMapOf<String, String>()

    val funcAddUserToSession = mutableMapOf<String, Any>()
    val funcDeviceGUID = mutableMapOf<String, Any>()
    val funcTokenUUID = mutableMapOf<String, Any>()

    /** The last event step seen (in process, dispatched, dropped, …). */
    val state = MutableStateFlow<EventBase?>(null)

    private val singleThreadContext = newSingleThreadContext("EventApiBenchmark")
    private val dispatcher = CoroutineScope(singleThreadContext)

    companion object InstanceProvider {
        @Volatile
        private lateinit var instance: EventApiBenchmark

        // The instance is created lazily inside a lock on the companion, so concurrent first calls
        // get one shared instance with a new listenable.
        fun getInstance(): EventApiBenchmark {
            synchronized(this) {
                if (!::instance.isInitialized) {
                    instance = EventApiBenchmark(MutableListenable())
                }
                return instance
            }
        }
    }
}
