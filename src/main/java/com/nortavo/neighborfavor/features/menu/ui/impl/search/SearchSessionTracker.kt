package com.nortavo.neighborfavor.features.menu.ui.impl.search

import java.util.UUID

/**
 * Tracks the search session ID (UUID).
 *
 * The same UUID is kept across searches until more than two minutes pass
 * without search activity.
 */
class SearchSessionTracker(private val now: () -> Long = { System.currentTimeMillis() }) {

    // Either both are null or both are set: start sets both, and clear resets both.
    private var sessionId: String? = null
    private var lastActivity: Long? = null

    // Null before the first start and after clear.
    val searchSessionId: String? get() = sessionId

    /**
     * Starts a fresh search session UUID if there is none yet or the last activity
     * is more than two minutes old, then records the current activity time.
     */
    fun startSearchSessionId() {
        val shouldRegenerate = refreshSessionId()
        if (shouldRegenerate) {
            sessionId = UUID.randomUUID().toString()
        }
        // Recorded on every start, so a session ends only after two idle minutes since the last
        // search.
        lastActivity = now()
    }

    fun clearSearchSessionId() {
        sessionId = null
        lastActivity = null
    }

    private fun refreshSessionId(): Boolean {
        val currentSessionId = sessionId
        return when {
            currentSessionId == null -> true
            // Two minutes is 120000 ms. The comparison is strict, so a search exactly 120000 ms
            // after the last one keeps the session. The not-null assertion holds because
            // lastActivity is set whenever sessionId is.
            now() - lastActivity!! > 2 * 60 * 1000 -> true
            else -> false
        }
    }

    companion object
}
