/*
 * Money value with a currency, an integer amount and a display string, parcelled as string, int,
 * string in that order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Sum(
    val currency: String,
    val amount: Int,
    val display: String
) : Parcelable, Serializable {
    /**
     * The !! throws if either string was written as null, so currency and display must be set
     * before parcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(amount)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sum> {
        override fun createFromParcel(parcel: Parcel): Sum {
            return Sum(parcel)
        }

        override fun newArray(size: Int): Array<Sum?> {
            return arrayOfNulls(size)
        }
    }
}
