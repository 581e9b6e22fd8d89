package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import java.time.Instant

/**
 * An offer expiring exactly now already counts as invalid; the check uses the system clock.
 */
fun MultiMerchantOrderOfferDto.hasValidMmoOffer(): Boolean {
  return this.offerExpiresAt.isAfter(Instant.now())
}
