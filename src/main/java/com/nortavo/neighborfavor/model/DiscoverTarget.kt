/*
 * Lists kinds of discover target and parcels each one as its constant name, which CREATOR reads
 * back.
 */
package com.nortavo.neighborfavor.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class DiscoverTarget : Serializable, Parcelable {
    LINK,
    MERCHANT,
    CATEGORY,
    CATEGORY_LIST,
    UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class Creator : Parcelable.Creator<DiscoverTarget> {
        override fun createFromParcel(parcel: Parcel): DiscoverTarget {
            // A null string fails the !! check and an unmatched name makes valueOf throw; neither
            // case falls back to UNKNOWN.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DiscoverTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverTarget> = Creator()
    }
}
