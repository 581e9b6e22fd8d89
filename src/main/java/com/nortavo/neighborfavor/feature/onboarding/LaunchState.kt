/*
 * Outcomes of one launch attempt: a deferred intent to act on, an authorization failure, or any
 * other error.
 */
package com.nortavo.neighborfavor.feature.onboarding

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface LaunchState {
  data class IntentReceived(val deferredIntent: DeferredIntent) : LaunchState
  data class UnauthorizedError(private val error: Throwable) : LaunchState
  data class GenericError(val error: Throwable) : LaunchState
}
