/*
 * Describes a credit card as received in JSON. Moshi maps snake_case keys such as customer_id and
 * postcode onto these properties.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time. label, street and zipCode may be null, and
 * defaultCard falls back to 0 when the default key is absent.
 */
@JsonClass(generateAdapter = true)
data class CreditCardDto(
    val id: String,
    val label: String?,
    val type: String,
    val last4: String,
    @Json(name = "customer_id") val customerId: String,
    @Json(name = "expiration_month") val expirationMonth: String,
    @Json(name = "expiration_year") val expirationYear: String,
    @Json(name = "formatted_card_brand") val formattedCardBrand: String,
    @Json(name = "formatted_last_four_digits") val formattedLastFourDigits: String,
    val street: String?,
    @Json(name = "postcode") val zipCode: String?,
    @Json(name = "default") val defaultCard: Int = 0
)
