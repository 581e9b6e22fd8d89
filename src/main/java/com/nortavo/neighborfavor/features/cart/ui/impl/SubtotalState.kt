/*
 * Wraps the cart's nullable subtotal in one immutable UI state value.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.SubTotal

data class SubtotalState(val subtotal: SubTotal?)
