/*
 * Holds the display data for one merchant. @Parcelize lets it travel in an Android Parcel, and it
 * can also be serialized as a Java Serializable.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Merchant constructor(
    val id: String,
    val name: String,
    val isOpen: Boolean,
    val deliveryFeeDisplayString: String?,
    val displayImageUrl: String?,
    val isLoyaltyDiscount: Boolean,
    val displayDistance: String,
    val recurringEnabled: Boolean,
) : Parcelable, Serializable
