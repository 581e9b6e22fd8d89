/*
 * Lists the favor trackers as fixed element-to-destination pairs, all singleton objects except
 * Merchant. Three poster trackers share element "poster" and differ only by destination. Category
 * and PosterCategory both lead to "category" but differ by element. The sealed type makes
 * when-expressions over these cases exhaustive.
 */
package com.nortavo.neighborfavor.features.discover.data.api.tracker

sealed interface FavorTracker : DiscoverTracker {
    object Category : FavorTracker {
        override val element: String = "category-cards"
        override val destination: String = "category"
    }

    object PosterCategory : FavorTracker {
        override val element: String = "poster"
        override val destination: String = "category"
    }

    object PosterCollection : FavorTracker {
        override val element: String = "poster"
        override val destination: String = "collection"
    }

    object PosterMerchant : FavorTracker {
        override val element: String = "poster"
        override val destination: String = "merchant"
    }

    object PosterLocalGuide : FavorTracker {
        override val element: String = "poster"
        override val destination: String = "local-guide"
    }

    /**
     * A data class rather than an object, so callers can override element, which defaults to
     * "unrolled-category"; destination stays "merchant".
     */
    data class Merchant(
        override val element: String = "unrolled-category",
    ) : FavorTracker {
        override val destination: String = "merchant"
    }
}
