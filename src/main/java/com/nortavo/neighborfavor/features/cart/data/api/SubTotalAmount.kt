/*
 * One identified, titled amount inside a subtotal's charges or quotes list.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum

data class SubTotalAmount(val id: String, val title: String, val value: Sum)
