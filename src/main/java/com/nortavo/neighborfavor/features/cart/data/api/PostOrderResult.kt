/*
 * Lists the outcomes of posting an order that the caller must handle. These are going on to a step
 * for a merchant, showing a blocking, restricted-stop or non-blocking warning, asking for shopping
 * preferences, a network failure, or doing nothing.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.session.api.models.Market

public sealed interface PostOrderResult {

  public data class NextStep(
    val orderStep: OrderStep,
    val merchantId: MerchantId,
  ) : PostOrderResult

  public data object Nothing : PostOrderResult

  public data class ShowRestrictedStopModal(
    val blockingWarning: Warning,
  ) : PostOrderResult

  public data class ShowBlockingWarning(
    val blockingWarning: Warning,
    val market: Market?,
  ) : PostOrderResult

  public data class ShowNonBlockingWarnings(
    val nonBlockingWarningList: List<Warning>,
  ) : PostOrderResult

  public data object ShoppingPreferences : PostOrderResult

  public data object NetworkIssue : PostOrderResult
}
