/*
 * Parcelable data for the claim-offer modal: the promo code, optional texts, the code's source
 * (EXTERNAL by default) and an optional deeplink destination.
 */
package com.nortavo.neighborfavor.features.credits.ui.api

import android.os.Parcelable
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimPromoModalData(
    val promoCode: String,
    val title: String?,
    val headline: String?,
    val body: String?,
    val source: PromoCodeSource = PromoCodeSource.EXTERNAL,
    val destination: DeeplinkResponse? = null,
) : Parcelable
