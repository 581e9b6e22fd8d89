package com.nortavo.neighborfavor.data.address.api.models

import android.os.Parcel

object LenientBooleanParceler {
    fun LenientBoolean.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.value) 1 else 0)
    }

    /**
     * Any int other than 1 reads as false, matching write's 1/0 encoding.
     */
    fun create(parcel: Parcel): LenientBoolean {
        return LenientBoolean(parcel.readInt() == 1)
    }
}
