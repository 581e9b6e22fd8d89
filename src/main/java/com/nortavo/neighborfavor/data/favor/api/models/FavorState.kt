package com.nortavo.neighborfavor.data.favor.api.models

/**
 * Declaration order sets each ordinal, so reordering changes ordinal() and compareTo results.
 */
enum class FavorState {
    /**
     * favor has placed by consumer
     */
    PLACED,

    /**
     * favor has been picked up, and en route to store
     */
    RUNNING,
    /**
     * favor has arrived at store
     */
    AT_STORE,
    /**
     * favor has arrived at house
     */
    AT_HOUSE,

    /**
     * favor has been delivered successfully to consumer
     */
    COMPLETED,

    /**
     * favor has been canceled
     */
    CANCELED,

    /**
     * favor scene returned no known enum value
     */
    UNKNOWN,

    /**
     * favor is either on it's way to pick up items, or en route back to home store
     */
    HAS_ITEMS,

    /**
     * completed favor is en route back to neighbor store.
     * Either for refund or non-disposable items
     */
    RETURNING
}
