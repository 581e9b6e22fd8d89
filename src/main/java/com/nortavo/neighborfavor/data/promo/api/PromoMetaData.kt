/*
 * Holds optional promotion metadata strings; every field defaults to null, and two fields are
 * private.
 */
package com.nortavo.neighborfavor.data.promo.api

data class PromoMetaData(
    val expirationDate: String? = null,
    val calculationType: String? = null,
    private val campaignName: String? = null,
    val promoCode: String? = null,
    private val entryPoint: String? = null,
    val campaignId: String? = null,
)
