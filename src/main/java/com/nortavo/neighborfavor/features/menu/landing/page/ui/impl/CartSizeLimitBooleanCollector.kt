package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only `true` cart-size-limit emissions from the source flow. */
internal class CartSizeLimitBooleanCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // `false` emissions are dropped; only `true` reaches the wrapped collector.
        if (value) collector.emit(value)
    }
}
