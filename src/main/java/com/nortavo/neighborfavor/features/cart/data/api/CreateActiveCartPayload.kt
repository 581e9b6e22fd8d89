/*
 * Payload pairing a merchant id with the cart entries to add.
 */
package com.nortavo.neighborfavor.features.cart.data.api

data class CreateActiveCartPayload(
    val merchantId: MerchantId,
    val entries: List<AddCartEntryPayload>,
)
