/*
 * Holds a cancellation charge as a currency code, a numeric amount and a display string, mapped
 * from JSON by Gson and Parcelable so it can be passed between Android components.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelationCharge(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("display")
    val display: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CancelationCharge> {
        override fun createFromParcel(parcel: Parcel): CancelationCharge {
            // The reads must follow writeToParcel's order of string, double, string; the !! throws
            // if either string was written as null.
            return CancelationCharge(parcel.readString()!!, parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelationCharge?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeDouble(amount)
        dest.writeString(display)
    }
}
