/*
 * Parcelable Gson model mapping is_available and user_default; the user default is nullable, so it
 * may be absent.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DoorstepDeliveryStatus(
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("user_default")
    val userDefaultValue: Boolean?,
) : Parcelable
