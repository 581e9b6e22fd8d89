/*
 * Wraps another ApiClient so that requests sharing a dedup key and sent within the interval run
 * one HTTP call and share its result. send finds or creates an OngoingRequest under a lock on the
 * map, then runs its FutureTask outside the lock. FutureTask.run does nothing once the task has
 * started, so only the first caller executes the call and the others block in get for its outcome.
 * cancelRequest tracks each caller's cancellation id and cancels the HTTP call only when the last
 * caller cancels. Entries are not removed on completion; they are replaced once older than the
 * interval.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask

internal class ApiRequestDeduplicator(
    private val apiClient: ApiClient,
    private val requestDedupIntervalInMillis: () -> Long?,
) : ApiClient {
    /**
     * Maps dedup key to the shared call; every read-modify-write happens inside
     * synchronized(ongoingRequests), so lookup, expiry and insert are atomic together.
     */
    private val ongoingRequests = ConcurrentHashMap<String, OngoingRequest>()
    /**
     * Calls the supplier on every read. Null or non-positive yields 0, which turns dedup off;
     * positive values are raised to at least 50, e.g. 20 gives 50 and 300 stays 300.
     */
    val intervalInMillis: Long
        get() {
            val interval = requestDedupIntervalInMillis()
            if (interval != null) {
                if (interval <= 0) {
                    return 0
                }
                return maxOf(interval, 50)
            }
            return 0
        }

    override fun send(request: ApiRequest, sessionKey: String?): JsonObject {
        return send(request, sessionKey, null)
    }

    override fun send(request: ApiRequest, sessionKey: String?, cancellationId: String?): JsonObject {
        Logger.d("send(request: ${request::class.java.simpleName}, key: ${request.apiDedupKey}, interval: $intervalInMillis, skipApiDedup: ${request.skipApiDedup})")
        // With dedup off, or when the request has no key, the call goes straight to the wrapped
        // client and is never tracked for cancellation here.
        if (intervalInMillis == 0L) {
            return apiClient.send(request, sessionKey, cancellationId)
        }
        val dedupKey = request.apiDedupKey
        if (dedupKey == null) {
            return apiClient.send(request, sessionKey, cancellationId)
        }
        Logger.dev("dedup key: $dedupKey")
        val future = synchronized(ongoingRequests) {
            var result = ongoingRequests[dedupKey]
            // remove target if exceed interval
            if (result != null && System.currentTimeMillis() - result.requestedAt > intervalInMillis) {
                Logger.d("send(request: ${request::class.java.simpleName} removed expired request")
                ongoingRequests.remove(dedupKey)
            }
            // Read again because the expiry check above may have just removed the entry.
            result = ongoingRequests[dedupKey]
            // skipApiDedup always creates a fresh task and overwrites the map entry, so later
            // callers with the same key join this new call instead of the older one.
            if (result == null || request.skipApiDedup) {
                Logger.d("send(request: ${request::class.java.simpleName}) creates new ongoing request")
                // The task only wraps the call; nothing is sent until runAndGet runs it outside
                // the lock.
                val futureTask = FutureTask { apiClient.send(request, sessionKey, cancellationId) }
                val newRequest = OngoingRequest(
                    requestedAt = System.currentTimeMillis(),
                    future = futureTask,
                    httpCancellationId = cancellationId,
                )
                ongoingRequests[dedupKey] = newRequest
                result = newRequest
            } else {
                Logger.d("send(request: ${request::class.java.simpleName}) has cached request")
            }
            // The creator's id is added too, so the HTTP call is cancelled only after every joined
            // caller, creator included, has cancelled.
            if (cancellationId != null) {
                result.cancellationIds.add(cancellationId)
            }
            result.future
        }
        // Running outside the lock lets requests under other keys proceed while this one waits.
        return try {
            future.runAndGet()
        } catch (e: Exception) {
            // FutureTask.get wraps a thrown exception in ExecutionException; a SendbirdException
            // cause is rethrown as is, and anything else, including an interrupt with no cause, is
            // wrapped.
            when (val cause = e.cause) {
                is SendbirdException -> throw cause
                else -> throw SendbirdException(e)
            }
        }
    }

    /**
     * Cancels the first entry holding the id. Example: callers A and B share a call created by A;
     * cancelling A only removes A and returns false; cancelling B then removes the entry and
     * cancels the HTTP call using A's id. An id found in no entry is passed straight to the
     * wrapped client.
     */
    override fun cancelRequest(cancellationId: String?): Boolean {
        if (cancellationId == null) return false
        synchronized(ongoingRequests) {
            for ((dedupKey, ongoingRequest) in ongoingRequests.entries) {
                if (cancellationId in ongoingRequest.cancellationIds) {
                    ongoingRequest.cancellationIds.remove(cancellationId)
                    return if (ongoingRequest.cancellationIds.isEmpty()) {
                        Logger.d("cancelRequest: all callers cancelled for key=$dedupKey, cancelling HTTP request")
                        ongoingRequests.remove(dedupKey)
                        apiClient.cancelRequest(ongoingRequest.httpCancellationId)
                    } else {
                        Logger.d("cancelRequest: partial cancel for key=$dedupKey, ${ongoingRequest.cancellationIds.size} callers remaining")
                        false
                    }
                }
            }
        }
        return apiClient.cancelRequest(cancellationId)
    }

    override fun cancelAllRequests() {
        Logger.d(">> ApiRequestDeduplicator::cancelAllRequests()")
        synchronized(ongoingRequests) {
            // Clearing first means any later send with a known key starts a new call rather than
            // joining one being cancelled.
            ongoingRequests.clear()
        }
        apiClient.cancelAllRequests()
    }

    /**
     * Every caller runs this; only the first run executes the call, and get blocks until it
     * finishes.
     */
    private fun <T> FutureTask<T>.runAndGet(): T {
        this.run()
        return this.get()
    }

    override fun evictAllConnections() {
        apiClient.evictAllConnections()
    }

    override fun setBaseUrl(baseUrl: String) {
        apiClient.setBaseUrl(baseUrl)
    }
}
