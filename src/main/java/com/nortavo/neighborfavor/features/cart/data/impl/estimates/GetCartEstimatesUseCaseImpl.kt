/*
 * Builds cart estimates for a request by resolving the session's content address, mapping it
 * together with the request into a DTO, fetching estimates from the repository, and mapping a
 * successful response into domain estimates. A repository failure is logged and returned as the
 * failed Result.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.estimates

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequest
import com.nortavo.neighborfavor.features.cart.data.api.estimates.GetCartEstimatesUseCase

class GetCartEstimatesUseCaseImpl(
  private val cartEstimatesRepository: CartEstimatesRepository,
  private val cartEstimatesRequestMapper: CartEstimatesRequestMapper,
  private val cartEstimatesResponseMapper: CartEstimatesResponseMapper,
  private val sessionLocationProvider: SessionLocationProvider,
) : GetCartEstimatesUseCase {

  override suspend fun invoke(request: CartEstimatesRequest): Result<CartEstimates> {
    // The session location is fetched on every invocation, because the DTO needs its content
    // address.
    val contentAddress = sessionLocationProvider.sessionLocationSuspend().contentAddress
    val dto = cartEstimatesRequestMapper.toCartEstimatesDto(contentAddress, request)
    // map only transforms a success, and onFailure logs and then returns the same Result, so
    // callers still receive the original error.
    return cartEstimatesRepository
      .getCartEstimates(dto)
      .map(cartEstimatesResponseMapper::toCartEstimates)
      .onFailure { Madera.e(TAG, "Failed to retrieve cart estimates", it) }
  }

  private companion object {
    const val TAG = "GetCartEstimatesUseCase"
  }
}
