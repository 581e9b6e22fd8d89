/*
 * Wraps a single required FinancialSummary so it can travel in a Parcel, adding no bytes of its
 * own.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable

data class FinancialDetails(
    val summary: FinancialSummary
): Parcelable {
    /**
     * No presence flag is read, so the summary's own fields start at the current parcel position
     * and must have been written by writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        FinancialSummary.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinancialDetails> {
        override fun createFromParcel(parcel: Parcel): FinancialDetails {
            return FinancialDetails(parcel)
        }

        override fun newArray(size: Int): Array<FinancialDetails?> {
            return arrayOfNulls(size)
        }
    }
}
