/*
 * Maps an AuthKey onto the shared SessionState: logged-in keys become Authenticated with a real
 * user id, anonymous keys Authenticated with an anonymous user, and all others NotAuthenticated.
 */
package com.nortavo.neighborfavor.bl.session

import com.brivodor.delivery.shared.infra.authentication.api.SessionState

fun AuthKey.toSessionState(): SessionState {
    return when {
        isLoggedIn -> SessionState.Authenticated(
            token = requireNotNull(this.value),
            user = SessionState.Authenticated.User.Real(
                userId = requireNotNull(this.userId)
            )
        )
        isAnonymous -> SessionState.Authenticated(
            token = requireNotNull(this.value),
            user = SessionState.Authenticated.User.Anonymous
        )
        else -> SessionState.NotAuthenticated
    }
}
