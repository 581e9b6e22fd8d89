/*
 * Parcelable checkout line item; @Parcelize generates writeToParcel and CREATOR, so each property
 * type must be one Parcelize can write, and only quantity and nestingLevel are non-null.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import android.os.Parcelable

import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class CweCheckoutItem(
    val id: String?,
    val type: String?,
    val title: String?,
    val valueCurrency: String?,
    val valueAmount: Int?,
    val valueDisplay: String?,
    val iconUrl: String?,
    val quantity: Int,
    val nestingLevel: Int,
    val action: CheckoutContentAction?
) : Parcelable
