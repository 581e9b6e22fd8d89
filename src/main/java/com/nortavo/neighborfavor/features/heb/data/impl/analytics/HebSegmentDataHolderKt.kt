/*
 * Reads a category or collection id from origin tracking. Each function returns null when the
 * origin is of any other type.
 */
@file:JvmName("HebSegmentDataHolderKt")

package com.nortavo.neighborfavor.features.heb.data.impl.analytics

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking

internal fun OriginTracking.getCategoryId(): String? {
    return (originType as? OriginTracking.OriginType.Category)?.value
}

internal fun OriginTracking.getCollectionId(): String? {
    return (originType as? OriginTracking.OriginType.Collection)?.value
}
