/*
 * Describes a merchant card. The @Json names map snake_case keys such as is_open to camelCase
 * properties, and badge may be null.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCardDto(
  val id: Int,
  val name: String,
  @Json(name = "is_open")
  val isOpen: Boolean,
  @Json(name = "image_url")
  val imageUrl: String,
  @Json(name = "delivery_fee")
  val deliveryFee: DeliveryFeeDto,
  val badge: CardBadgeDto?,
)
