/*
 * Describes a fixed franchise-unavailable error with title, body and action strings, and can cross
 * a Parcel while carrying no data of its own.
 */
package com.nortavo.neighborfavor.tools.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.nortavo.neighborfavor.R

class FranchiseUnavailableException : ParcelableException {

    override val isStatic: Boolean
        get() = true

    override val titleRes: Int
        @StringRes
        get() = R.string.error_franchise_unavailable_title

    override val bodyRes: Int
        @StringRes
        get() = R.string.error_franchise_unavailable_body

    override val actionRes: Int
        @StringRes
        get() = R.string.explore

    constructor() : super("franchise unavailable")

    /**
     * Nothing is read here and nothing is written in writeToParcel, so a restored instance has no
     * detail message, because the base parcel constructor calls Exception() without one.
     */
    constructor(parcel: Parcel) : super(parcel) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FranchiseUnavailableException> {
        override fun createFromParcel(parcel: Parcel): FranchiseUnavailableException {
            return FranchiseUnavailableException(parcel)
        }

        override fun newArray(size: Int): Array<FranchiseUnavailableException?> {
            // Fills the array with fresh instances rather than nulls.
            return Array(size) { FranchiseUnavailableException() }
        }
    }
}
