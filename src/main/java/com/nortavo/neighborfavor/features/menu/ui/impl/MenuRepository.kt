/*
 * Keeps one cached menu in front of the use case and reuses it while its merchant id matches the
 * requested location. getMenuContent checks and fills the cache under one mutex, and
 * clearCachedMenuContent empties it under that same mutex. A cache hit also starts a background
 * header refresh in the app scope.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class MenuRepository(
    private val menuUseCase: MenuUseCase,
    private val appScope: AppScope,
) {
    private val mutex = Mutex()
    private var cachedMenu: MenuContent? = null

    suspend fun getMenuContent(locationId: String, cartKey: CartKey): MenuContent {
        val (isCacheHit, value) = mutex.withLock {
            val cachedValue = cachedMenu
            // Only the location is checked, so a call with a different cartKey for the same
            // location still gets the cached menu.
            if (cachedValue != null && cachedValue.merchantContent.merchantId == locationId) {
                true to cachedValue
            } else {
                // The fetch runs while the lock is held, so a concurrent caller for the same
                // location waits and then finds the cache filled. If the fetch throws, the old
                // cache stays as it was.
                false to menuUseCase.getMenuContent(locationId, cartKey).also { cachedMenu = it }
            }
        }

        // On a cache hit the header is still refreshed in the background
        if (isCacheHit) {
            with(CoroutineScopeX) {
                appScope.launch {
                    try {
                        menuUseCase.updateHeaderForLocation(locationId)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that a cancelled app scope ends the job
                        // instead of being logged as a failure.
                        throw e
                    } catch (e: Throwable) {
                        Madera.w(TAG, "updateHeaderForLocation failed on cache hit", e)
                    }
                }
            }
        }

        // This returns without waiting for the header refresh to finish.
        return value
    }

    suspend fun clearCachedMenuContent() {
        mutex.withLock { cachedMenu = null }
    }

    companion object {
        private const val TAG = "MenuDataRepository"
    }
}
