/*
 * Callbacks that receive the Session when it starts and whenever it updates.
 */
package com.nortavo.neighborfavor.analytics.platforms

import com.nortavo.neighborfavor.io.repositories.session.Session

interface SessionListener {
    fun onSessionStarted(session: Session)
    fun onSessionUpdated(session: Session)
}
