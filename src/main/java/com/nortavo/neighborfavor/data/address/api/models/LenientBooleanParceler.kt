/*
 * Parcels a LenientBoolean as a single int, 1 for true and 0 for false.
 */
package com.nortavo.neighborfavor.data.address.api.models

import android.os.Parcel
import kotlinx.parcelize.Parceler

object LenientBooleanParceler : Parceler<LenientBoolean> {
    override fun LenientBoolean.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.value) 1 else 0)
    }

    override fun create(parcel: Parcel): LenientBoolean {
        // Any int other than 1 reads back as false.
        return LenientBoolean(parcel.readInt() == 1)
    }
}
