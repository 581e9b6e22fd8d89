/*
 * Moshi maps this class to JSON with snake_case keys for the merchant fields and custom_entries.
 * Both merchant fields are nullable, while both lists are required.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateActiveCartRequest(
  @Json(name = "merchant_id") val merchantId: String?,
  @Json(name = "merchant_reference") val merchantReference: String?,
  val entries: List<AddCartEntryRequest>,
  @Json(name = "custom_entries") val customEntries: List<AddCustomCartEntryRequest>,
)
