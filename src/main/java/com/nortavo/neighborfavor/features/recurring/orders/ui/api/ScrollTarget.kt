/*
 * Marks the scroll target, either first delivery or frequency, with no extra data.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

sealed interface ScrollTarget {
    data object FirstDelivery : ScrollTarget
    data object Frequency : ScrollTarget
}
