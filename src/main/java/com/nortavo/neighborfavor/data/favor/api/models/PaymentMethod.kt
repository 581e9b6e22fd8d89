/*
 * Card summary. Gson maps the two formatted fields from snake_case keys, last4 keeps its own name,
 * and Parcelize makes it passable between components.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(val last4: String, @SerializedName("formatted_last_four_digits") val formattedLastFour: String, @SerializedName("formatted_card_brand") val formattedCardBrand: String) : Parcelable
