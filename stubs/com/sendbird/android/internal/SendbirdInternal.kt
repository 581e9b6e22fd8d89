// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.internal

import java.util.concurrent.ConcurrentHashMap

/**
 * Cancellation of API requests: an id set on a thread tags the next request made on that thread; cancelling the
 * id before the request ends keeps its result from its handler.
 */
object SendbirdInternal {
    private val nextId = ThreadLocal<String?>()
    private val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun setApiRequestCancellationId(requestId: String) = nextId.set(requestId)

    /** True when the request was still running. */
    fun cancelApiRequest(requestId: String): Boolean = pending.remove(requestId)

    /** Takes the id tagging the request made now; null when none was set. */
    internal fun startRequest(): String? = nextId.get()?.also {
        nextId.remove()
        pending.add(it)
    }

    /** Ends the request; false when it was cancelled. */
    internal fun endRequest(requestId: String?): Boolean = requestId == null || pending.remove(requestId)
}
