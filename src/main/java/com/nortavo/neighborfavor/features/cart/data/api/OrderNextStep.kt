/*
 * Pairs the next order step with a warning that blocks it, or with null when no warning does.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

public data class OrderNextStep(
  val stepType: OrderStep,
  val blockingWarning: Warning?,
)
