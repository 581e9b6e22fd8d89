/*
 * Groups checkout rows into a list that can be passed as a Parcelable. A section read back from a
 * parcel is always empty, whatever it held when it was written.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CheckoutSection : ArrayList<CheckoutContent>, Parcelable, Serializable {
    constructor() : super()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the contained items are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }



    companion object CREATOR : Parcelable.Creator<CheckoutSection> {
        override fun createFromParcel(parcel: Parcel): CheckoutSection {
            // Consumes the marker int so the parcel position stays in step with what writeToParcel
            // wrote.
            parcel.readInt()
            return CheckoutSection()
        }

        override fun newArray(size: Int): Array<CheckoutSection?> {
            return arrayOfNulls(size)
        }
    }
}
