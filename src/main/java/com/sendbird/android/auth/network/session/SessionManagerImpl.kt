/*
 * Keeps the current Session and its SessionRefresher in step with the connection commands passed
 * to onCommand. An AuthenticatingCommand replaces both: it loads the session from stored keys for
 * the command's user and builds a refresher that uses the command's auth token and has this object
 * as its handler. A LogoutCommand clears both and wipes the stored keys. Refresh requests, whether
 * called directly or raised by a SessionExpiredCommand, go to the current refresher. The refresher
 * reports back through onNewSession and onRefreshSessionTaskFinished, and those results are
 * forwarded to the optional InternalSessionHandler. clearSession and createNewSession are
 * synchronized on this instance.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.handler.AuthSessionTokenRequester
import com.sendbird.android.auth.handler.InternalSessionHandler
import com.sendbird.android.auth.handler.SessionRefresherHandler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.auth.network.connection.LogoutReason
import java.util.concurrent.Future

internal class SessionManagerImpl(
    private val context: SendbirdAuthContext
) : SessionManager, SessionRefresherHandler, CommandListener {

    /**
     * Created on first use, so the application context is read only when stored keys are first
     * needed.
     */
    private val sessionKeyPrefs: SessionKeyPrefs by lazy {
        SessionKeyPrefs(context.applicationContext)
    }

    private var internalSessionHandler: InternalSessionHandler? = null

    override var session: Session? = null

    private var sessionRefresher: SessionRefresher? = null

    fun setInternalSessionHandler(internalSessionHandler: InternalSessionHandler?) {
        this.internalSessionHandler = internalSessionHandler
    }

    override val sessionKey: String?
        get() = session?.sessionKey

    override val hasSavedSessionKey: Boolean
        get() = sessionKeyPrefs.savedKey() != null

    override val useWebSocket: Boolean
        get() = session?.services?.contains(Service.Chat) ?: false

    /**
     * Returns null when no refresher exists, that is, before any AuthenticatingCommand or after a
     * logout; otherwise the task is stamped with the current time in milliseconds.
     */
    override fun refreshSession(errorCode: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $errorCode, session null: ${session == null}.")
        return sessionRefresher?.submitRefreshTask(errorCode, System.currentTimeMillis())
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // Only a revoked token leaves the refresher uninterrupted; every other logout reason
        // interrupts it. Either way, the saved keys are wiped after the in-memory state is
        // cleared.
        val needRefresherInterrupted = reason != LogoutReason.SESSION_TOKEN_REVOKED
        clearSession(needRefresherInterrupted)
        sessionKeyPrefs.clearAll()
    }

    override fun onCommand(command: Command) {
        Logger.dev("onCommand(command: $command)")
        when {
            command is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command::class.java}")
                Logger.d("_____ connected session=${session != null}")
                // A command without a session key changes nothing; a key is applied only if a
                // session already exists.
                command.sessionKey?.also { sessionKey ->
                    val sessionKeyInfo = SessionKeyInfo(sessionKey, command.services)
                    session?.setSessionKey(sessionKeyInfo)
                }
            }
            command is AuthenticatingCommand -> {
                createNewSession(command)
            }
            command is LogoutCommand -> {
                logoutSession(command.reason)
            }
            // These commands are matched only so that no branch acts on them.
            command is AuthApiFailedCommand,
            command is ReconnectingCommand || command == ExternalDisconnectedCommand,
            command is InternalDisconnectedCommand -> {
                // do nothing
            }
            // The command's reason is passed on as the error code for the refresh.
            command is SessionExpiredCommand -> {
                refreshSession(command.reason)
            }
        }
    }

    /**
     * The session is nulled before the refresher is destroyed, and the refresher reference is
     * dropped so that later refreshSession calls return null.
     */
    @Synchronized
    private fun clearSession(interruptRefresher: Boolean) {
        Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
        session = null
        sessionRefresher?.destroy(interruptRefresher)
        sessionRefresher = null
    }

    @Synchronized
    private fun createNewSession(command: AuthenticatingCommand) {
        Logger.d("createNewSession: ${command.userId}")
        // Any previous refresher is always interrupted here before a new one replaces it.
        clearSession(true)
        session = Session.loadFromCache(command.userId, sessionKeyPrefs)
        // The refresher holds this instance as its handler, so its results arrive through
        // onNewSession and onRefreshSessionTaskFinished.
        sessionRefresher = SessionRefresherImpl(
            context,
            command.authToken,
            context.useSessionExpiration,
            this
        )
    }

    override fun getServiceList(): List<Service> {
        return session?.services.orEmpty()
    }

    /**
     * Returns false when there is no session; otherwise it returns the result of setSessionKey.
     */
    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean {
        return session?.setSessionKey(sessionKeyInfo) ?: false
    }

    override fun fetchNewToken(sessionTokenRequester: AuthSessionTokenRequester) {
        Logger.d("fetchNewToken")
    }

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        when (refreshResult) {
            is SessionRefreshed -> {
                // Only the first successful refresh is reported to the handler; later successes
                // are not.
                if (refreshResult.firstRefresh) {
                    internalSessionHandler?.onSessionRefreshed()
                }
            }
            is SessionRefreshError -> {
                internalSessionHandler?.onSessionError(refreshResult.error)
            }
            is SessionRevoked -> {
                // An empty callback is passed to onSessionClosed.
                internalSessionHandler?.onSessionClosed { }
            }
        }
    }
}
