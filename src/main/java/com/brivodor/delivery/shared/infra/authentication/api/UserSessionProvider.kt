/*
 * Exposes the session as a shared flow, plus an extension that restarts a per-user flow whenever
 * the signed-in user id changes.
 */
package com.brivodor.delivery.shared.infra.authentication.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

interface UserSessionProvider {

    val session: SharedFlow<SessionState>
}

/**
 * Two states match when both are signed out, or both are signed in with equal user ids, so a token
 * change alone keeps the provider running.
 */
fun <T> UserSessionProvider.withUserIdChanges(
    provider: (String) -> Flow<T>,
): Flow<T> = session
    .distinctUntilChanged { old, state ->
        old is SessionState.NotAuthenticated && state is SessionState.NotAuthenticated ||
            old is SessionState.Authenticated && state is SessionState.Authenticated &&
            old.user.userId == state.user.userId
    }
    .transformLatest { state ->
        val providedFlow = if (state is SessionState.Authenticated) provider(state.user.userId) else emptyFlow()
        // transformLatest cancels the previous user's flow, and a signed-out state emits nothing.
        emitAll(providedFlow)
    }
