/*
 * Declares what a request queue offers: authenticating or connecting a user, sending ApiRequest
 * objects and socket commands, cancelling requests, and reacting to app and network lifecycle
 * events. Most members have default bodies that do nothing or report an unconnected state. An
 * implementer must supply only sessionManager, the Future-returning send, sendOnCurrentThread,
 * cancelRequest, isApiRequestedRequestId and reconnect.
 */
package com.sendbird.android.auth.network

import com.google.gson.JsonObject
import com.sendbird.android.auth.AuthConnectionState
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.session.SessionManager
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Future

interface RequestQueue {
    val sessionManager: SessionManager
    /**
     * The defaults describe a queue with no connection: CLOSED state, no user id, WebSocket use
     * on, and no feed session.
     */
    val connectionState: AuthConnectionState get() = AuthConnectionState.CLOSED
    val connectionStateManagerUserId: String? get() = null
    val isUsingWebSocket: Boolean get() = true
    val isFeedSession: Boolean get() = false

    fun authenticate(
        userId: String,
        authToken: String?,
        apiHost: String?,
        userFromCache: AuthUser?,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    ) {}

    fun connect(
        userId: String,
        authToken: String?,
        apiHost: String?,
        wsHost: String?,
        userFromCache: AuthUser?,
        connectId: String,
        handleLogout: () -> Unit,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?,
    ) {}

    fun disconnect(reason: LogoutReason, handler: (() -> Unit)?) {}

    fun addCommandFactory(commandFactory: CommandFactory) {}

    /**
     * A call that passes only a request resolves to this overload, because Kotlin prefers the
     * candidate that leaves fewer default parameters unfilled. Passing a responseHandler selects
     * the callback overload below.
     */
    fun send(
        request: ApiRequest,
        requestId: String? = null
    ): Future<Response<JsonObject>>

    fun send(
        lazy: Boolean,
        command: SendSBCommand,
        responseHandler: ResponseHandler<ReceiveSBCommand>?
    ) {}

    fun send(
        request: ApiRequest,
        requestId: String? = null,
        responseHandler: ResponseHandler<JsonObject>? = null
    ) {}

    fun sendOnCurrentThread(request: ApiRequest): Response<JsonObject>
    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String): Boolean
    fun isApiRequestedRequestId(requestId: String?): Boolean

    fun setApiRequestCancellationId(id: String) {}

    fun onEnterBackground() {}
    fun onEnterForeground() {}
    fun onNetworkConnected() {}
    fun onNetworkDisconnected() {}

    fun reconnect(): Boolean
}
