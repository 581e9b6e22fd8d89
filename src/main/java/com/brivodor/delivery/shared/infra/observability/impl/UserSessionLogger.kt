/*
 * Mirrors the session stream into Madera's user id while the application lifecycle's coroutine
 * scope is active. Nothing is collected until initialize is called, and each call launches another
 * collector. Each session maps to a user id or null, and repeated values are dropped. Every
 * remaining change then sets or clears the id and writes a log entry.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.brivodor.delivery.shared.tools.log.Madera
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Keeps the logger's user id in sync with the current user session and logs each change.
 */
class UserSessionLogger(
    private val userSessionProvider: UserSessionProvider,
    private val applicationLifecycle: Lifecycle,
) : FeatureInitializer {

    override fun initialize() {
        with(CoroutineScopeX) {
            applicationLifecycle.coroutineScope.launch {
                userSessionProvider.session
                    .map {
                        // Mapping both states to a nullable id lets distinctUntilChanged compare
                        // plain ids. A repeated Authenticated state with the same userId therefore
                        // causes no update.
                        when (it) {
                            is SessionState.Authenticated -> it.user.userId
                            SessionState.NotAuthenticated -> null
                        }
                    }
                    .distinctUntilChanged()
                    .onEach { userId ->
                        when (userId) {
                            // Null here means the session is NotAuthenticated.
                            null -> Madera.removeUserId()
                            else -> Madera.setUserId(userId)
                        }
                        // Runs once for each distinct value, including the first one emitted after
                        // initialize.
                        Madera.i(TAG, "User session has changed: userId = $userId")
                    }
                    .collect()
            }
        }
    }

}

private const val TAG = "UserSessionLogger"
