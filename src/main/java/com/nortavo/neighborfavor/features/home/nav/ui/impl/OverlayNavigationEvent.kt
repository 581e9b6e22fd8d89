/*
 * Models the navigation requests a home overlay can emit, each carrying a DeferredIntent; Address,
 * Profile and Promotions take theirs from the caller.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

internal sealed interface OverlayNavigationEvent {
  val deferredIntent: DeferredIntent

  data object NavigateToSearch : OverlayNavigationEvent {
    /**
     * This is a getter rather than a stored value, so each read calls createDeferredIntent again.
     */
    override val deferredIntent: DeferredIntent
      get() = HomeNavOverlayFragmentHostActivity.createDeferredIntent(1)
  }

  data object NavigateToOrders : OverlayNavigationEvent {
    override val deferredIntent: DeferredIntent
      get() = HomeNavOverlayFragmentHostActivity.createDeferredIntent(2)
  }

  data class NavigateToAddress(override val deferredIntent: DeferredIntent) : OverlayNavigationEvent
  data class NavigateToProfile(override val deferredIntent: DeferredIntent) : OverlayNavigationEvent
  data class NavigateToPromotions(override val deferredIntent: DeferredIntent) : OverlayNavigationEvent
}
