/*
 * Exposes content-card state as a StateFlow, with calls to subscribe, unsubscribe and check for
 * new promos.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import kotlinx.coroutines.flow.StateFlow

interface ContentCardUseCase {
  val contentCardStateFlow: StateFlow<ContentCardState>

  fun checkForNewPromos(): Boolean

  fun subscribeToContentCards()

  fun removeContentCardSubscription()
}
