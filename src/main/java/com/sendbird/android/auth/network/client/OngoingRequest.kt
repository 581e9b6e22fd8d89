/*
 * Holds one shared call: its start time, task, creator's HTTP cancellation id and every joined
 * caller's id.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import java.util.concurrent.FutureTask

internal data class OngoingRequest(
    val requestedAt: Long,
    val future: FutureTask<JsonObject>,
    val httpCancellationId: String? = null,
    val cancellationIds: MutableSet<String> = mutableSetOf(),
)
