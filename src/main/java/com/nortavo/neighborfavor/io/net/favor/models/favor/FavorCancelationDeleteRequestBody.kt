/*
 * Request body that sends a cancellation charge under the JSON key cancellation_charge, and
 * parcels it by handing the work to CancelationCharge.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavorCancelationDeleteRequestBody(
    @SerializedName("cancellation_charge")
    val charge: CancelationCharge
): Parcelable {
    companion object CREATOR : Parcelable.Creator<FavorCancelationDeleteRequestBody> {
        override fun createFromParcel(parcel: Parcel): FavorCancelationDeleteRequestBody {
            // Reads the charge's fields directly from this parcel with no wrapper, which matches
            // writeToParcel writing them inline.
            return FavorCancelationDeleteRequestBody(CancelationCharge.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FavorCancelationDeleteRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        charge.writeToParcel(dest, flags)
    }
}
