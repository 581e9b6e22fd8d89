/*
 * Builds one auth session around a shared SendbirdAuthContext, wiring a request queue, API client,
 * WebSocket client, current-user manager and stat collector together and routing app-lifecycle,
 * network and command events between them. Several collaborators are lazy and depend on each
 * other: requestQueue needs apiClient and webSocketClient, and apiClient needs
 * statsCollectorManager, so the first read of requestQueue creates all of them. The init block
 * forces that chain by storing requestQueue into the context, and then subscribes to app-state and
 * network notifications. Commands flow in from the request queue, and from currentUserManager
 * through onCommand, then pass to the user and stat managers before eventDispatcher publishes
 * them. destroy() reverses the subscriptions and finally runs the onDestroy hook.
 */
package com.sendbird.android.auth

import com.google.gson.JsonObject
import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.ExtensionFrom
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toApiHostUrl
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.RequestQueueEventListener
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.auth.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.CurrentUserUpdateCommand
import com.sendbird.android.auth.network.commands.internal.EnterBackgroundCommand
import com.sendbird.android.auth.network.commands.internal.EnterForegroundCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.NetworkConnectedCommand
import com.sendbird.android.auth.network.commands.internal.NetworkDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveUnreadCountCommand
import com.sendbird.android.auth.network.commands.ws.UserEventCommand
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.sb.SbSdkUserAgent
import com.sendbird.android.auth.stat.LocalCacheStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.CurrentUserManager
import com.sendbird.android.exception.SendbirdException

/**
 * Listens to network changes, app foreground/background changes and request-queue events. When no
 * context is passed, one is built from initParams, and its isActive is read from
 * applicationStateHandler once, at construction time.
 */
@Suppress("TooManyFunctions", "LongParameterList", "LargeClass")
class SendbirdAuthMain(
    initParams: SendbirdAuthInitParams,
    private val applicationStateHandler: ApplicationStateHandler,
    private val networkReceiver: NetworkReceiver,
    requestQueueProvider: RequestQueueProvider,
    apiClientProvider: ApiClientProvider,
    webSocketClientProvider: WebSocketClientProvider,
    val eventDispatcher: EventDispatcher = EventDispatcher(),
    internal val context: SendbirdAuthContext = SendbirdAuthContext(
        applicationContext = initParams.context.applicationContext,
        appId = initParams.appId,
        appVersion = initParams.appVersion,
        useLocalCache = initParams.useLocalCache,
        useDnsFallback = initParams.useDnsFallback,
        networkReceiver = networkReceiver,
        isActive = applicationStateHandler.isActive,
        mainSdkInfo = initParams.mainSdkInfo,
        connectionHandlerBroadcaster = Broadcaster(),
        apiClientConfig = initParams.apiClientConfig,
        deskApiHostUrl = initParams.deskApiHostUrl,
        chatSessionManagerProvider = initParams.chatSessionManagerProvider
    )
) : NetworkReceiverListener, ApplicationStateListener, RequestQueueEventListener {

    internal val chatSessionManagerProvider = initParams.chatSessionManagerProvider

    /**
     * The base URL is deskApiHostUrl when it is set; otherwise it is derived from appId by
     * toApiHostUrl. Creating the client also forces statsCollectorManager.
     */
    internal val apiClient: ApiClient by lazy {
        apiClientProvider.provide(
            sendbirdAuthContext = context,
            baseUrl = initParams.deskApiHostUrl ?: toApiHostUrl(initParams.appId),
            statCollectorManager = statsCollectorManager
        )
    }

    /**
     * A hook run as the last step of destroy(). It does nothing until something assigns it.
     */
    internal var onDestroy: () -> Unit = {}

    val webSocketClient: WebSocketClient by lazy { webSocketClientProvider.provide(context) }

    /**
     * Passes this object as the queue's event listener, so the queue's commands come back through
     * onCommand, onAuthenticationCommand and onConnectionCommand.
     */
    val requestQueue: RequestQueue by lazy {
        requestQueueProvider.provide(context, apiClient, webSocketClient, this)
    }

    /**
     * Created eagerly, before the init block runs. Commands it produces are routed back through
     * onCommand, so they reach eventDispatcher like queue commands.
     */
    val currentUserManager: CurrentUserManager = CurrentUserManager(
        initParams.context,
        context,
        onCommandReceived = ::onCommand
    )

    /**
     * Starts PENDING when initParams enables stat collection and NOT_SUPPORTED otherwise. Uploads
     * go through sendStat, which blocks until the queue returns a response.
     */
    val statsCollectorManager: StatCollectorManager by lazy {
        StatCollectorManager(
            sendbirdAuthContext = context,
            state = if (initParams.useStatCollector) {
                StatCollectorManager.State.PENDING
            } else {
                StatCollectorManager.State.NOT_SUPPORTED
            },
            callback = { request -> sendStat(request) }
        )
    }

    /**
     * These getters hold no state of their own. Each read goes to the request queue or the
     * context.
     */
    val connectionState: AuthConnectionState
        get() = requestQueue.connectionState

    val isUsingWebSocket: Boolean
        get() = requestQueue.isUsingWebSocket

    val isFeedSession: Boolean
        get() = requestQueue.isFeedSession

    val extensionUserAgents: Map<ExtensionFrom, String>
        get() = context.extensionUserAgents

    val sbSdkUserAgent: SbSdkUserAgent
        get() = context.sbSdkUserAgent

    val connectionHandlerBroadcaster: Broadcaster<AuthConnectionHandler>
        get() = context.connectionHandlerBroadcaster

    var currentUser: AuthUser?
        get() = context.currentUser
        set(value) {
            context.currentUser = value
        }

    var isActive: Boolean
        get() = context.isActive
        set(value) {
            context.isActive = value
        }

    val connectionConfig: ConnectionConfig
        get() = context.connectionConfig

    var isNetworkConnected: Boolean
        get() = context.isNetworkConnected
        set(value) {
            context.isNetworkConnected = value
        }

    val appInfo: AuthAppInfo
        get() = context.appInfo

    var eKey: String
        get() = context.eKey
        set(value) {
            context.eKey = value
        }

    val changelogBaseTs: Long
        get() = context.changelogBaseTs

    var useSessionExpiration: Boolean
        get() = context.useSessionExpiration
        set(value) {
            context.useSessionExpiration = value
        }

    /**
     * An empty identifier is ignored silently and the handler is never subscribed.
     */
    fun addConnectionHandler(
        identifier: String,
        handler: AuthConnectionHandler,
        isInternal: Boolean
    ) {
        if (identifier.isEmpty()) {
            return
        }
        context.connectionHandlerBroadcaster.subscribe(identifier, handler, isInternal)
    }

    /**
     * Returns the handler that was removed, or null. An empty identifier returns null without
     * touching the broadcaster.
     */
    fun removeConnectionHandler(identifier: String): AuthConnectionHandler? {
        if (identifier.isEmpty()) {
            return null
        }
        return context.connectionHandlerBroadcaster.unsubscribe(identifier)
    }

    fun addCommandFactory(commandFactory: CommandFactory) {
        requestQueue.addCommandFactory(commandFactory)
    }

    @Synchronized
    fun connect(
        userId: String,
        authToken: String?,
        apiHost: String?,
        wsHost: String?,
        connectId: String,
        handleExistingUserLogout: () -> Unit,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    ) {
        Logger.d(">> connect() userId=$userId, apiHost=$apiHost, wsHost=$wsHost, csmUserId: ${requestQueue.connectionStateManagerUserId}")

        // The cached user is loaded only when the queue's connection state manager has no user id
        // yet and local cache is on. For example, a second connect after a user is already set
        // passes cachedUser = null.
        val cachedUser = if (requestQueue.connectionStateManagerUserId == null && context.useLocalCache) {
            currentUserManager.userFromCache()
        } else {
            null
        }

        requestQueue.connect(
            userId = userId,
            authToken = authToken,
            apiHost = apiHost,
            wsHost = wsHost,
            cachedUser = cachedUser,
            connectId = connectId,
            handleExistingUserLogout = { handleExistingUserLogout() },
            handler = handler
        )
    }

    /**
     * With no reason given, the logout uses LogoutReason.NORMAL.
     */
    fun disconnect(reason: LogoutReason = LogoutReason.NORMAL, handler: (() -> Unit)?) {
        requestQueue.disconnect(reason, handler)
    }

    fun reconnect(): Boolean = requestQueue.reconnect()

    fun authenticate(
        userId: String,
        authToken: String?,
        apiHost: String?,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    ) {
        Logger.d(">> authenticate() userId=$userId, apiHost=$apiHost, contextUserId: ${context.currentUser?.userId}")

        // Unlike connect(), this decides whether to read the cache from context.currentUser rather
        // than the connection state manager's user id.
        val cachedUser = if (context.currentUser == null && context.useLocalCache) {
            currentUserManager.userFromCache()
        } else {
            null
        }

        requestQueue.authenticate(
            userId = userId,
            authToken = authToken,
            apiHost = apiHost,
            cachedUser = cachedUser,
            handler = handler
        )
    }

    /**
     * Both broadcasters are cleared with clearToRemove = true before listeners are unsubscribed.
     * The network callback is unregistered from the same application context it was registered
     * with in init.
     */
    fun destroy() {
        context.connectionHandlerBroadcaster.clearAllSubscription(clearToRemove = true)
        currentUserManager.clearAllSubscription(clearToRemove = true)
        Logger.dev("SendbirdAuthMain destroy called")
        statsCollectorManager.destroy()
        applicationStateHandler.unsubscribe(this)
        networkReceiver.unsubscribe(this)
        networkReceiver.unregisterNetworkCallback(context.applicationContext)
        onDestroy()
    }

    fun update(appVersion: String?) {
        context.update(appVersion)
    }

    /**
     * Assigning context.requestQueue creates the queue, API client, WebSocket client and stat
     * collector, so the stat can be appended straight away. The network listener is subscribed
     * before the callback is registered and before checkNetworkState, so this object is already a
     * listener when the first state check runs.
     */
    init {
        applicationStateHandler.subscribe(this)
        context.requestQueue = requestQueue
        statsCollectorManager.append(LocalCacheStat(context.useLocalCache))
        networkReceiver.subscribe(this)
        networkReceiver.registerNetworkCallback(context.applicationContext)
        networkReceiver.checkNetworkState()
    }

    /**
     * Waits on the result of requestQueue.send through get(), so the caller's thread is held until
     * the upload finishes.
     */
    internal fun sendStat(request: UploadStatsRequest): Response<JsonObject> = requestQueue.send(request).get()

    /**
     * The queue is always notified first. The event is published only when the session is not
     * logged out or a WebSocket is in use. For example, a logged-out API-only session updates the
     * queue but dispatches no NetworkConnectedCommand.
     */
    override fun onNetworkConnected() {
        Logger.dev("onNetworkConnected")
        requestQueue.onNetworkConnected()
        if (context.isLoggedOut && !requestQueue.isUsingWebSocket) {
            return
        }
        eventDispatcher.dispatch(NetworkConnectedCommand(isUsingWebSocket))
    }

    /**
     * This follows the same rule as onNetworkConnected: the queue is notified, and dispatch is
     * skipped when logged out without a WebSocket.
     */
    override fun onNetworkDisconnected() {
        Logger.dev("onNetworkDisconnected")
        requestQueue.onNetworkDisconnected()
        if (context.isLoggedOut && !requestQueue.isUsingWebSocket) {
            return
        }
        eventDispatcher.dispatch(NetworkDisconnectedCommand)
    }

    /**
     * isActive is set before the queue is notified, so the queue already sees the new foreground
     * state.
     */
    override fun onEnterForeground() {
        Logger.dev("onEnterForeground")
        context.isActive = true
        requestQueue.onEnterForeground()
        if (context.isLoggedOut && !requestQueue.isUsingWebSocket) {
            return
        }
        eventDispatcher.dispatch(EnterForegroundCommand(isUsingWebSocket))
    }

    /**
     * isActive becomes false before the queue is notified, and dispatch is skipped under the same
     * logged-out, no-WebSocket condition.
     */
    override fun onEnterBackground() {
        Logger.dev("onEnterBackground")
        context.isActive = false
        requestQueue.onEnterBackground()
        if (context.isLoggedOut && !requestQueue.isUsingWebSocket) {
            return
        }
        eventDispatcher.dispatch(EnterBackgroundCommand)
    }

    /**
     * User events and unread counts go to currentUserManager, and successful LOGI events go to the
     * stat collector; other commands skip that step. Every command is then dispatched.
     */
    override fun onCommand(command: Command) {
        when (command) {
            is UserEventCommand -> currentUserManager.onCommand(command)
            is ReceiveUnreadCountCommand -> currentUserManager.onCommand(command)
            is LogiEventCommand.Succeeded -> statsCollectorManager.onCommand(command)
            else -> Unit
        }
        // The second dispatch argument is true only for CurrentUserUpdateCommand.
        eventDispatcher.dispatch(command, command is CurrentUserUpdateCommand)
    }

    /**
     * The stat collector sees every authentication command. The dispatch flag is true only for the
     * authenticating, authenticated and failed API-authentication commands.
     */
    override fun onAuthenticationCommand(command: AuthenticationCommand) {
        statsCollectorManager.onCommand(command)
        eventDispatcher.dispatch(
            command,
            command is AuthenticatingByApiCommand || command is AuthenticatedByApiCommand || command is AuthApiFailedCommand
        )
    }

    /**
     * Connection commands reach both the user manager and the stat collector before dispatch. The
     * flag is true for five kinds: logout, external disconnect, connecting, connected and
     * reconnected.
     */
    override fun onConnectionCommand(command: ConnectionCommand) {
        currentUserManager.onCommand(command)
        statsCollectorManager.onCommand(command)
        eventDispatcher.dispatch(
            command,
            command is LogoutCommand
                || command is ExternalDisconnectedCommand
                || command is ConnectingCommand
                || command is ConnectedCommand
                || command is ReconnectedCommand
        )
    }
}
