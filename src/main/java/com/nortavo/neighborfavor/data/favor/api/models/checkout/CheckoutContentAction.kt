/*
 * Describes the action attached to a checkout row, parsed by Gson, with minimum and incrementValue
 * mapped from JSON but private to the class. It parcels itself by hand: the two strings first,
 * then each nullable nested Parcelable behind an int flag, then the warning as a Serializable. The
 * Parcel constructor must read in this same order, or every later field is misread.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import java.io.Serializable

data class CheckoutContentAction(
        val type: String? = null,
        val title: String? = null,
        private val minimum: Sum? = null,
        @SerializedName("increment_value")
        private val incrementValue: Sum? = null,
        val display: CheckoutContentDisplay? = null,
        val warning: Warning? = null
) : Parcelable, Serializable {

    /**
     * Each flag is read first: 0 gives null and reads nothing more for that field, while any other
     * value reads the nested object directly through its CREATOR. For example, a null minimum
     * leaves a single int 0 in the parcel, so the next read is the incrementValue flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeUnless { it == 0 }?.let { Sum.createFromParcel(parcel) },
            parcel.readInt().takeUnless { it == 0 }?.let { Sum.createFromParcel(parcel) },
            parcel.readInt().takeUnless { it == 0 }?.let { CheckoutContentDisplay.createFromParcel(parcel) },
            parcel.readSerializable() as Warning?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        if (minimum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            minimum.writeToParcel(parcel, flags)
        }
        if (incrementValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            incrementValue.writeToParcel(parcel, flags)
        }
        if (display == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            display.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(warning)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckoutContentAction> {
        override fun createFromParcel(parcel: Parcel): CheckoutContentAction {
            return CheckoutContentAction(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutContentAction?> {
            return arrayOfNulls(size)
        }
    }
}
