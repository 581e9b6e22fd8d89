/*
 * Declares the session-holder contract; isFeedSession reports false whenever no session is held.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.SessionInterface

internal interface SessionManager : SessionInterface {

    val session: Session?

    fun isFeedSession(): Boolean {
        return session?.isFeedSession() ?: false
    }
}
