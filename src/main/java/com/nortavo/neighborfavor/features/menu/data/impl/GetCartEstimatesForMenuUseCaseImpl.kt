/*
 * Builds menu cart estimates for a merchant by sending one request to the cart-estimates
 * repository and reducing the response to promotions and punch-card display fields. invoke reads
 * the session location first, then converts the merchant id and sends the request. An invalid id
 * or a failed repository call ends in an exception rather than empty estimates.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.promo.api.toPromotion
import com.nortavo.neighborfavor.data.quote.api.RecurringScheduleDto
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequestDto
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesResponseDto
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CoordinatesDto
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuCartEstimates
import kotlinx.collections.immutable.toImmutableList

/**
 * Production implementation of [GetCartEstimatesForMenuUseCase].
 *
 * Reads the session location and passes its delivery address (or, without one,
 * the content coordinates) to the cart-estimates endpoint, then maps the returned
 * promotions for the menu.
 */
class GetCartEstimatesForMenuUseCaseImpl(
  private val cartEstimatesRepository: CartEstimatesRepository,
  private val sessionLocationProvider: SessionLocationProvider,
) : GetCartEstimatesForMenuUseCase {

  override suspend fun invoke(
    merchantId: String,
    orderItemRequests: List<OrderItemRequest>,
    mmoOriginalFavorId: String?,
    cadenceId: String?,
  ): MenuCartEstimates {
    val sessionLocation = sessionLocationProvider.sessionLocationSuspend()
    val deliveryAddressId = sessionLocation.deliveryAddress?.id

    // Only one of addressId and coordinates is set: a saved delivery address takes priority,
    // otherwise the content latitude and longitude go in its place.
    val coordinates = if (deliveryAddressId == null) {
      CoordinatesDto(
        lat = sessionLocation.contentLat,
        lng = sessionLocation.contentLng,
      )
    } else {
      null
    }

    // A non-numeric id such as "abc" throws IllegalStateException before any request is made,
    // while "42" becomes 42.
    val merchantIdInt = merchantId.toIntOrNull()
      ?: error("Invalid merchant ID: $merchantId")

    // getOrThrow turns a failed repository result into a thrown exception.
    val response = cartEstimatesRepository.getCartEstimates(
      CartEstimatesRequestDto(
        merchantId = merchantIdInt,
        orderItems = orderItemRequests,
        null,
        addressId = deliveryAddressId,
        coordinates = coordinates,
        mmoOriginalFavorId = mmoOriginalFavorId,
        recurringSchedule = cadenceId?.let { RecurringScheduleDto(cadenceId = it) },
      )
    ).getOrThrow()

    // Only the first punch card supplies the title and subtitle, and blank strings become null so
    // callers see no text instead of empty text.
    val punchCard = response.promotions?.punchCards?.firstOrNull()

    // Null orderDiscounts gives an empty list, and discounts whose toPromotion returns null are
    // dropped.
    return MenuCartEstimates(
      promotions = (response.promotions?.orderDiscounts ?: emptyList())
        .mapNotNull { it.toPromotion() }
        .toImmutableList(),
      showPunchCard = response.showPunchCard(),
      punchCardTitle = punchCard?.display?.title?.takeIf { it.isNotBlank() },
      punchCardSubtitle = punchCard?.display?.shortTitle?.takeIf { it.isNotBlank() },
    )
  }

  /**
   * True whenever at least one punch card is present, even if its title and subtitle end up null.
   */
  private fun CartEstimatesResponseDto.showPunchCard(): Boolean {
    return !promotions?.punchCards.isNullOrEmpty()
  }
}
