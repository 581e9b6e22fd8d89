/*
 * Routes the session contract to one of two holders: a SessionManagerImpl owned here, or the
 * session manager exposed by a ChatSessionManagerProvider. Reads and refresh calls go to whichever
 * one is present, and they yield false or null when the provider currently exposes none.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.ChatSessionManagerProvider
import com.sendbird.android.auth.handler.InternalSessionHandler
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener
import java.util.concurrent.Future

internal class SessionManagerSelector(
    sessionManager: Either<SessionManagerImpl, ChatSessionManagerProvider>
) : SessionManager, CommandListener {

    private val sessionManager = sessionManager

    /**
     * Has no effect when the Right side is held.
     */
    fun setInternalSessionHandler(value: InternalSessionHandler?) {
        sessionManager.left?.setInternalSessionHandler(value)
    }

    /**
     * For Right, the provider's manager is read on every call, so its current value is used and
     * that value may be null.
     */
    private fun getRealSessionManager(): SessionManager? = when (val sessionManager = sessionManager) {
        is Either.Left -> sessionManager.value
        is Either.Right -> sessionManager.value.sessionManager
    }

    override val session: Session?
        get() = getRealSessionManager()?.session

    override val sessionKey: String?
        get() = getRealSessionManager()?.sessionKey

    override val hasSavedSessionKey: Boolean
        get() = getRealSessionManager()?.hasSavedSessionKey ?: false

    override val useWebSocket: Boolean
        get() = getRealSessionManager()?.useWebSocket ?: false

    override fun refreshSession(errorCode: Int): Future<SessionRefreshResult>? {
        return getRealSessionManager()?.refreshSession(errorCode)
    }

    /**
     * Commands reach only the Left manager; the provider's manager is never fed commands from
     * here.
     */
    override fun onCommand(command: Command) {
        when (val sessionManager = sessionManager) {
            is Either.Left -> {
                sessionManager.value.onCommand(command)
            }
            is Either.Right -> {
                // do nothing.
            }
        }
    }
}
