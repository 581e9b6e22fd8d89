package com.nortavo.neighborfavor.features.cart.data.api.quickadd

/**
 * Notifies when a successful quick add or quick remove has just completed with a given [delta].
 */
fun interface QuickAddAnalyticsHandler {
    /**
     * delta follows the CartDelta sign convention, so it is negative for removals.
     */
    suspend fun onOperationSuccess(
        delta: Int,
        newQuantity: Int,
        payload: QuickAddAnalyticsPayload,
    )
}
