/*
 * Keeps at most one toast as current and queues the rest in arrival order. show and nextToast both
 * hold the mutex, so queue and current change one call at a time. nextToast runs in the supplied
 * scope and returns before the switch happens.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FavorToastHostState(
    private val scope: CoroutineScope,
) {

    private val mutex: Mutex = Mutex()
    private val queue: LinkedList<ToastHandle> = LinkedList()

    /**
     * Compose state, so any composable reading it recomposes when the shown toast changes.
     */
    internal var current: ToastHandle? by mutableStateOf(null)

    suspend fun show(toast: FavorToastVisuals): ToastHandle {
        mutex.withLock {
            val handle = ToastHandle(toast)

            if (current == null) {
                current = handle
            } else {
                queue.add(handle)
            }

            return handle
        }
    }

    internal fun nextToast() {

        with(CoroutineScopeX) {
            scope.launch {
                mutex.withLock {
                    if (queue.isEmpty()) {
                        current = null
                    }

                    // Cleared first so current stays null when the queue is empty or every queued
                    // handle was dismissed; dismissed handles are polled and dropped without ever
                    // being shown.
                    current = null
                    while (queue.isNotEmpty()) {
                        val nextToast = queue.poll() ?: break

                        if (!nextToast.dismissed) {
                            current = nextToast
                            break
                        }
                    }
                }
            }
        }
    }
}
