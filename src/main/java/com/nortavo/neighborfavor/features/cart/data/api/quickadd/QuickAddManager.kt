package com.nortavo.neighborfavor.features.cart.data.api.quickadd

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * State is observed per CartKey through getState, while events arrive on one stream shared by all
 * keys. Both increment and decrement take a ProductAddedAnalyticsEvent payload.
 */
interface QuickAddManager {
    /**
     * Observes the QuickAdd state for a single CartKey.
     */
    fun getState(cartKey: CartKey): StateFlow<QuickAddState>

    /**
     * A stream of QuickAdd events.
     */
    val events: Flow<QuickAddEvent>

    /**
     * Increments the quantity of an item in the cart.
     */
    suspend fun increment(item: AddCartEntryPayload.Standard.Item, analyticsPayload: ProductAddedAnalyticsEvent?)

    /**
     * Decrements the quantity of an item in the cart.
     */
    suspend fun decrement(item: AddCartEntryPayload.Standard.Item, analyticsPayload: ProductAddedAnalyticsEvent?)

    /**
     * Cleans up internal resources.
     */
    fun cleanup()

    /**
     * Sets the analytics handler for tracking QuickAdd events.
     */
    fun setAnalyticsHandler(handler: QuickAddAnalyticsHandler)
}
