/*
 * Closed set of destinations for the address detail screen, so a when over it needs no else
 * branch.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult

sealed interface NavigationTarget {

  /**
   * The only destination that carries data; the next step result may be null.
   */
  data class OrderReview(
    val nextStepResult: OrderNextStepResult?,
    val merchantId: MerchantId,
  ) : NavigationTarget

  data object MainPager : NavigationTarget

  data object PinDrop : NavigationTarget

  data object Previous : NavigationTarget
}
