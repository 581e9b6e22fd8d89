@file:JvmName("HebSegmentDataHolderKt")

package com.nortavo.neighborfavor.features.heb.data.impl.analytics

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking

/**
 * Null unless originType is a Category. getCollectionId below works the same way for Collection.
 */
internal fun OriginTracking.getCategoryId(): String? {
    val category = (originType as? OriginTracking.OriginType.Category)?.value
    return category
}

internal fun OriginTracking.getCollectionId(): String? {
    val collectionId = (originType as? OriginTracking.OriginType.Collection)?.value
    return collectionId
}
