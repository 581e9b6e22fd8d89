/*
 * Holds whether recurring orders are enabled plus an optional PromotionsEnabled, and parcels both
 * as a flat run of ints. The nested object is written inline into the same parcel after a presence
 * marker, so reader and writer must stay in step.
 */
package com.nortavo.neighborfavor.data.favor.api.models.merchant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecurringOrderConfig(
    val enabled: Boolean,
    @SerializedName("promotions_enabled")
    val promotionsEnabled: PromotionsEnabled?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RecurringOrderConfig> {
        override fun createFromParcel(parcel: Parcel): RecurringOrderConfig {
            // Any nonzero enabled flag reads as true, and a zero marker means no discount ints
            // follow.
            return RecurringOrderConfig(if (parcel.readInt() != 0) true else false, if (parcel.readInt() == 0) null else PromotionsEnabled.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RecurringOrderConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)

        // Marker 0 means null with nothing after it; 1 means the two discount ints follow.
        if (promotionsEnabled == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            promotionsEnabled.writeToParcel(parcel, flags)
        }
    }
}
