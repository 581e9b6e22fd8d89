/*
 * A subtotal made of separate lists of charge and quote amounts, with an optional id.
 */
package com.nortavo.neighborfavor.features.cart.data.api

data class SubTotal(
    private val id: String?,
    val charges: List<SubTotalAmount>,
    val quotes: List<SubTotalAmount>,
)
