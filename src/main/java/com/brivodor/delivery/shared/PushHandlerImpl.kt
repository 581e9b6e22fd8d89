/*
 * Routes a Firebase push message to the first plugin whose canHandle accepts it. Plugin failures
 * are logged and swallowed, but cancellation is rethrown so coroutine cancellation still
 * propagates.
 */
package com.brivodor.delivery.shared

import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CancellationException
import timber.log.Timber

@Suppress("SortModifiers")
class PushHandlerImpl constructor(
    private val handlerPlugins: Set<@JvmSuppressWildcards PushHandlerPlugin>,
) : PushHandler {
    override suspend fun handle(message: RemoteMessage): Boolean {
        // When several plugins match, the set's iteration order picks the winner.
        val handler = handlerPlugins.firstOrNull { it.canHandle(message) }
        return if (handler != null) {
            try {
                Timber.d("${handler::class.simpleName} handling message")
                handler.handle(message)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "${handler::class.simpleName} failed handling exception")
            }
            // True once a plugin was chosen, even if its handle threw.
            true
        } else {
            Timber.i("no plugin found to handle push for type ${message.type}")
            false
        }
    }
}
