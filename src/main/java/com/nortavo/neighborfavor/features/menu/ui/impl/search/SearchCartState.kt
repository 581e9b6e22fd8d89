/*
 * Pairs the cart's item count with its produce item limit configuration.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search

import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig

data class SearchCartState(val cartSize: Int, val produceItemLimitConfig: ProduceItemLimitConfig)
