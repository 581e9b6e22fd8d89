/*
 * Holds a delivery pin's coordinates; Moshi generates its JSON adapter and Parcelize makes it
 * Parcelable.
 */
package com.nortavo.neighborfavor.data.address.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeliveryPin(
    val lat: Double,
    val lng: Double
) : Parcelable
