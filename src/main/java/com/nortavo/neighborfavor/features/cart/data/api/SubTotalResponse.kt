/*
 * Wire form of a subtotal that mirrors SubTotal field for field, using a nested amount type. Its
 * id may be null.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum

data class SubTotalResponse(
    val id: String?,
    val charges: List<SubTotalAmountResponse>,
    val quotes: List<SubTotalAmountResponse>,
) {
    data class SubTotalAmountResponse(val id: String, val title: String, val value: Sum)
}
