/*
 * Holds one saved payment card as deserialized by Gson, where SerializedName maps snake_case JSON
 * keys onto the properties. The class is made Parcelable by hand. CREATOR rebuilds the card by
 * reading eleven strings and then one int, in the same order that writeToParcel writes them.
 */
package com.nortavo.neighborfavor.data.card.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardJson(
    val id: String,
    private val label: String,
    val type: String,
    val last4: String,
    @SerializedName("customer_id") private val customerId: String,
    @SerializedName("expiration_month") val expirationMonth: String,
    @SerializedName("expiration_year") val expirationYear: String,
    @SerializedName("formatted_card_brand") val formattedCardBrand: String,
    @SerializedName("formatted_last_four_digits") val formattedLastFourDigits: String,
    val street: String,
    @SerializedName("postcode") val zipCode: String,
    @SerializedName("default") val defaultCard: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CardJson> {
        override fun createFromParcel(parcel: Parcel) =
            CardJson(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<CardJson>(size)
    }

    override fun describeContents() = 0

    /**
     * Write order must stay aligned with createFromParcel. Adding, removing or reordering a
     * property here without changing the reader shifts every later field into the wrong parameter.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(label)
        writeString(type)
        writeString(last4)
        writeString(customerId)
        writeString(expirationMonth)
        writeString(expirationYear)
        writeString(formattedCardBrand)
        writeString(formattedLastFourDigits)
        writeString(street)
        writeString(zipCode)
        writeInt(defaultCard)
    }
}
