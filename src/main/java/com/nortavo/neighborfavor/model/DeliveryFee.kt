/*
 * DeliveryFee holds a delivery fee's amount, currency and display text and can be passed through a
 * Parcel. equals, hashCode and toString all use these three fields. writeToParcel writes the float
 * followed by the two strings, and CREATOR rebuilds the fee by reading them back in the same
 * order.
 */
package com.nortavo.neighborfavor.model

import android.os.Parcel
import android.os.Parcelable

class DeliveryFee(private val amount: Float, private val currency: String?, val display: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryFee) return false

        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (display != other.display) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (display?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryFee(amount=$amount, currency=$currency, display=$display)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(amount)
        out.writeString(currency)
        out.writeString(display)
    }

    /**
     * Because this companion object is named CREATOR, Android can find the Parcelable.Creator
     * through it; its reads must follow the write order in writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryFee> {
        override fun createFromParcel(parcel: Parcel): DeliveryFee {
            return DeliveryFee(parcel.readFloat(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryFee?> {
            return arrayOfNulls(size)
        }
    }
}
