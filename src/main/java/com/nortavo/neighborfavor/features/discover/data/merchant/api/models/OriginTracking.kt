/*
 * Parcelable origin record: nullable filter and cuisine strings plus an origin type.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OriginTracking(
    val filters: String?,
    val cuisineId: String?,
    val originType: OriginType,
) : Parcelable {
    sealed interface OriginType : Parcelable {
        @Parcelize
        data object Unknown : OriginType
        @Parcelize
        data class Collection(val value: String) : OriginType
        @Parcelize
        data class Category(val value: String) : OriginType
    }
}
