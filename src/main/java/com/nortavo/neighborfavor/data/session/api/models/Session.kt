/*
 * Defines the read-only session view plus three factories that fill different subsets of it. Each
 * factory returns SessionImpl and leaves the fields it does not take null. For example,
 * SessionLoggedOut yields no user, market, neighborhoods or location. Login status comes from
 * sessionState, not from whether user is set.
 */
package com.nortavo.neighborfavor.data.session.api.models

import com.brivodor.delivery.shared.infra.authentication.api.SessionState

interface Session {
  val user: User?
  val market: Market?
  val neighborhoods: Neighborhoods?
  val sessionLocation: SessionLocation?
  val sessionState: SessionState
  val isLoggedIn: Boolean
}

internal fun SessionWithoutLocation(
  user: User?,
  sessionState: SessionState
): Session {
  return SessionImpl(
    user = user,
    sessionState = sessionState
  )
}

internal fun SessionLoggedOut(
  sessionState: SessionState
): Session {
  return SessionImpl(
    sessionState = sessionState
  )
}

internal fun SessionFullyFormed(
  user: User?,
  market: Market?,
  neighborhoods: Neighborhoods?,
  sessionLocation: SessionLocation?,
  sessionState: SessionState
): Session {
  return SessionImpl(
    user = user,
    market = market,
    neighborhoods = neighborhoods,
    sessionLocation = sessionLocation,
    sessionState = sessionState
  )
}
