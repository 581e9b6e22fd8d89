/*
 * Holds a tip kind and an integer amount and implements Parcelable by hand. writeToParcel writes
 * the type name and then the value, and CREATOR reads them back in that same order.
 */
package com.nortavo.neighborfavor.data.tip.api

import android.os.Parcel
import android.os.Parcelable

data class Tip(val type: Type, val value: Int): Parcelable {
    enum class Type { FIXED, PERCENTAGE, UNKNOWN }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tip> = object : Parcelable.Creator<Tip> {
            override fun createFromParcel(source: Parcel): Tip {
                // Type.valueOf throws if the stored name matches no constant, and the reads must
                // follow the order used in writeToParcel.
                return Tip(
                    type = Type.valueOf(source.readString()!!),
                    value = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Tip?> = arrayOfNulls(size)
        }
    }
}
