/*
 * Declares a suspending call that turns a CartEstimatesRequest into a Result of CartEstimates.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

interface GetCartEstimatesUseCase {

  suspend operator fun invoke(request: CartEstimatesRequest): Result<CartEstimates>
}
