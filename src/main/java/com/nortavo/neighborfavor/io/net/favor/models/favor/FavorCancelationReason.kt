/*
 * One cancellation reason, with an id, the reason text and whether comments are required, mapped
 * from JSON by Gson and Parcelable for passing between Android components.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavorCancelationReason(
    @SerializedName("id") val id: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("requires_comments") val doesRequireComments: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FavorCancelationReason> {
        override fun createFromParcel(parcel: Parcel): FavorCancelationReason {
            return FavorCancelationReason(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavorCancelationReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(reason)
        // Writes 1 or 0 so that createFromParcel's nonzero check restores the same value.
        val boolAsInt: Int = if (doesRequireComments) 1 else 0
        dest.writeInt(boolAsInt)
    }
}
