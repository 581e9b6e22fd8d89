/*
 * Maps an origin type to the analytics key and id it reports, or null for Unknown.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking.OriginType

fun OriginType.getAnalyticsPair(): Pair<String, String>? {
    // For example, Category("12") gives "category_id" to "12".
    return when (this) {
        is OriginType.Category -> "category_id" to value
        is OriginType.Collection -> "collection_id" to value
        is OriginType.Unknown -> null
    }
}
