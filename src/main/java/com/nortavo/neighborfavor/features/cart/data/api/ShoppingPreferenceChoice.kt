/*
 * A parcelable choice within a shopping preference field. It is flattened into a Parcel by hand,
 * and CREATOR rebuilds it by reading the same three values in the same order.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Parcel
import android.os.Parcelable

data class ShoppingPreferenceChoice(
    val id: String?,
    val label: String,
    val selected: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        // The Boolean travels as an Int: 1 for true and 0 for false. Reading it back with != 0
        // restores the original value.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingPreferenceChoice> {
            override fun createFromParcel(parcel: Parcel): ShoppingPreferenceChoice {
                val id = parcel.readString()
                // writeToParcel always writes a non-null label, so the forced non-null read holds
                // for parcels that writeToParcel produced.
                val label = parcel.readString()!!
                val selected = parcel.readInt() != 0

                return ShoppingPreferenceChoice(id, label, selected)
            }

            override fun newArray(size: Int): Array<ShoppingPreferenceChoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
