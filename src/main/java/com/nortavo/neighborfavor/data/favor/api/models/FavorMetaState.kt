package com.nortavo.neighborfavor.data.favor.api.models

/** Meta state of a favor. A favor can wrap multiple in-progress stages. */
enum class FavorMetaState {
    /**
     * Every stage except completed and canceled, including UNKNOWN, maps here.
     */
    ACTIVE,
    COMPLETED,
    CANCELED,
    NEEDS_PAID,
    NEEDS_RATED,
}
