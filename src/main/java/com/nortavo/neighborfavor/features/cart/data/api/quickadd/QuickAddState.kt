package com.nortavo.neighborfavor.features.cart.data.api.quickadd

/**
 * Loading means no cart data yet. Active and Error both report hasPendingUpdates. Error keeps the
 * last known quantities and total count, so those values stay available after a failed operation.
 */
sealed interface QuickAddState {
    /**
     * Represents an active state with the current item quantities and total item count.
     */
    data class Active(
        val totalItemCount: Int,
        val itemQuantities: ItemQuantities,
        val hasPendingUpdates: Boolean
    ) : QuickAddState

    /**
     * Represents a state where the cart data has not been loaded yet.
     */
    data object Loading : QuickAddState

    /**
     * Represents a state where an operation has failed. It holds the last known valid
     * state and a flag indicating if other operations are still pending.
     * @param cause The error that occurred.
     * @param lastKnownQuantities The last known quantities before the error occurred.
     * @param lastKnownTotalItemCount The last known total item count.
     * @param hasPendingUpdates True if there are other operations in progress.
     */
    data class Error(
        val cause: Throwable,
        val lastKnownQuantities: ItemQuantities,
        val lastKnownTotalItemCount: Int,
        val hasPendingUpdates: Boolean
    ) : QuickAddState
}
