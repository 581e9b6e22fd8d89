/*
 * Delivers CWE map tracker data for a favor as flows of DataResult. It uses a Lifeline channel
 * subscription when a channel is known and polls cweService otherwise. If the WebSocket flow
 * throws, an Error is emitted and polling takes over, and each successful poll retries the
 * WebSocket on the channel its response carries. Fetch failures become Error items instead of
 * ending the flow, while cancellations are rethrown so collection can stop.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl

import com.brivodor.delivery.shared.lifeline.api.Lifeline
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.CweMapRepository
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapFetchException
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapLifelineException
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Implementation of [CweMapRepository]. */
class CweMapRepositoryImpl(
    private val cweService: CweService,
    private val lifeline: Lifeline,
    private val moshi: Moshi,
) : CweMapRepository {
    /**
     * Retries every 20 seconds, emitting an Error for each failed fetch, until one fetch succeeds;
     * that Success is emitted and the loop then ends.
     */
    override fun fetchInitialCweMapState(favorId: String): Flow<DataResult<CweMapTrackerDto>> = flow {
        var isDataFetched = false

        while (!isDataFetched) {
            val result = try {
                val response = cweService.getCweMap(favorId)
                isDataFetched = true
                DataResult.Success(response)
            } catch (ce: CancellationException) {
                // still wanna propagate cancellations
                throw ce
            } catch (throwable: Throwable) {
                val exception = CweMapFetchException("Exception while polling cwe map", throwable)
                Madera.e(TAG, exception.message.orEmpty(), exception)
                DataResult.Error(throwable)
            }
            emit(result)
            delay(20.seconds)
        }
    }

    override fun trackCweMap(favorId: String, channel: String?): Flow<DataResult<CweMapTrackerDto>> {
        return when {
            // A null or blank channel cannot be subscribed to, so only polling is used.
            channel.isNullOrBlank() -> {
                trackMapUsingPolling(favorId)
            }
            else -> {
                trackMapUsingWebSocketsWithPollingFallback(favorId, channel)
            }
        }
    }

    private fun trackMapUsingWebSocketsWithPollingFallback(
        favorId: String,
        channel: String,
    ): Flow<DataResult<CweMapTrackerDto>> = flow {
        var lastError: Throwable? = null

        try {
            Madera.i(TAG, "Attempting WebSocket connection")
            emitAll(trackMapUsingWebSockets(channel))
        } catch (ce: CancellationException) {
            // still wanna propagate cancellations
            throw ce
        } catch (throwable: Throwable) {
            lastError = throwable
        }

        val error = lastError
        // Only a thrown failure reaches the fallback; if the WebSocket flow completes normally,
        // this flow ends without polling.
        if (error != null) {
            Madera.w(TAG, "WebSocket failed, falling back to polling", error)

            // The Error is emitted before polling starts, so collectors see that the live
            // connection failed.
            emit(DataResult.Error(error))

            emitAll(trackMapUsingPollingWithReconnection(favorId))
        }
    }

    /**
     * Takes the channel rather than the favor id, since the channel can also come from the
     * polling response.
     */
    private fun trackMapUsingWebSockets(channel: String): Flow<DataResult<CweMapTrackerDto>> {
        // Subscribes to the "location-v2" event on the channel and parses each payload as a
        // CweMapTrackerDto; a payload that Moshi parses to null fails the !! check, and that
        // exception goes to the catch below.
        return lifeline.messages<DataResult<CweMapTrackerDto>>(channel, "location-v2") { channelSet ->
            val moshiAdapter = moshi.adapter(CweMapTrackerDto::class.java)
            val result = moshiAdapter.fromJson(channelSet.payload.orEmpty())!!
            DataResult.Success(result)
        }.catch { throwable ->
            if (!handleLifelineException(throwable)) {
                throw throwable
            }
        }
    }

    private fun trackMapUsingPollingWithReconnection(favorId: String): Flow<DataResult<CweMapTrackerDto>> {
        return flow {
            // Each poll result is forwarded first. After a Success, polling waits while the
            // WebSocket flow on the response's channel runs, then resumes with the next poll once
            // that flow completes or fails.
            trackMapUsingPolling(favorId).collect { result ->
                emit(result)

                when (result) {
                    is DataResult.Success -> {
                        try {
                            Madera.i(TAG, "Attempting WebSocket reconnection from polling")
                            emitAll(trackMapUsingWebSockets(result.data.channel))
                        } catch (ce: CancellationException) {
                            throw ce
                        } catch (throwable: Throwable) {
                            Madera.w(TAG, "WebSocket reconnection failed, continuing polling", throwable)
                            // Returning from the lambda ends only the handling of this result;
                            // later poll results are still collected.
                            return@collect
                        }
                    }
                    is DataResult.Error -> return@collect
                }
            }
        }
    }

    /**
     * Polls the CWE map, waiting the interval sent by the server between requests.
     *
     * Polling stops once the server sends no interval or one that is zero or negative.
     * A failed request keeps the previous interval.
     */
    private fun trackMapUsingPolling(favorId: String): Flow<DataResult<CweMapTrackerDto>> {
        return flow {
            // 20 seconds is only the starting value that lets the loop run, and the wait used if
            // the first request fails.
            var delayDuration = 20.seconds

            while (delayDuration.isPositive()) {
                val result = try {
                    val response = cweService.getCweMap(favorId)
                    // The server's pollingSeconds sets the next wait, so 15 gives a 15-second
                    // delay; null maps to zero, which makes the loop exit after this Success is
                    // emitted.
                    delayDuration = response.pollingSeconds?.seconds ?: Duration.ZERO
                    DataResult.Success(response)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (throwable: Throwable) {
                    val exception = CweMapFetchException("Exception while polling cwe map", throwable)
                    Madera.e(TAG, exception.message.orEmpty(), exception)
                    DataResult.Error(throwable)
                }
                emit(result)
                delay(delayDuration)
            }
        }
    }

    private fun handleLifelineException(expected: Throwable): Boolean {
        // This error is treated as harmless: it is logged at info level and reported as handled.
        if (expected is IllegalArgumentException && expected.message.orEmpty().contains("Already subscribed to a channel")) {
            Madera.i(TAG, expected.message.orEmpty(), expected)
            return true
        }

        // Other errors are wrapped only for logging; returning false makes the caller rethrow the
        // original throwable.
        CweMapLifelineException("Error while receiving/processing Lifeline events", expected).also {
            Madera.e(TAG, it.message.orEmpty(), it)
        }
        return false
    }

    companion object {
        /**
         * Tag passed to every Madera log call in this class.
         */
        private const val TAG = "CweMapRepositoryImpl"
    }
}
