/*
 * Parcelable pair of nullable promotion ids, one selected and one default.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoSelectedState(
    val selectedPromotionId: String?,
    val defaultPromotionId: String?,
) : Parcelable
