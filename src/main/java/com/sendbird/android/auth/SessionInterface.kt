package com.sendbird.android.auth

import com.sendbird.android.auth.network.session.SessionRefreshResult

import java.util.concurrent.Future

/**
 * Interface for Session to use when error occurs
 */
internal interface SessionInterface {
    /**
     * Gets the current session key.
     */
    val sessionKey: String?
    val hasSessionKey: Boolean
        get() = !sessionKey.isNullOrEmpty()

    /**
     * Gets whether the session key was saved.
     */
    val hasSavedSessionKey: Boolean

    /**
     * Refreshes the session with the given reason code of that time.
     *
     * @param errorCode The error code that caused the refresh.
     */
    fun refreshSession(errorCode: Int): Future<SessionRefreshResult>

    val useWebSocket: Boolean
}
