/*
 * Event cases for the splash screen: nothing to do, an error message to show, an available
 * upgrade, or a deferred intent to act on.
 */
package com.nortavo.neighborfavor.feature.onboarding

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.exceptions.UpgradeAvailableException
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

internal sealed interface SplashEvent {
  data object NoAction : SplashEvent
  data class GenericError(val message: StringModel) : SplashEvent
  data class UpgradeAvailable(val exception: UpgradeAvailableException) : SplashEvent
  data class IntentReceived(val intent: DeferredIntent) : SplashEvent
}
