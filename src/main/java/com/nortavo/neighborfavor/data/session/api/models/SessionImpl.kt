/*
 * Stores the session fields immutably. isLoggedIn is recomputed on every read and is true only
 * when sessionState is SessionState.Authenticated, whatever user holds.
 */
package com.nortavo.neighborfavor.data.session.api.models

import com.brivodor.delivery.shared.infra.authentication.api.SessionState

internal data class SessionImpl(
  override val user: User? = null,
  override val market: Market? = null,
  override val neighborhoods: Neighborhoods? = null,
  override val sessionLocation: SessionLocation? = null,
  override val sessionState: SessionState
) : Session {
  override val isLoggedIn: Boolean
    get() = sessionState is SessionState.Authenticated
}
