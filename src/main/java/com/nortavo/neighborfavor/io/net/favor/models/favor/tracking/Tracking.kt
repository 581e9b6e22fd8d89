/*
 * Wraps an optional Eta and carries it through Android parcels. writeParcelable stores the object
 * along with its class. The Parcel constructor reads it back using Eta's class loader, and the as?
 * cast turns anything that isn't an Eta into null.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor.tracking

import android.os.Parcel
import android.os.Parcelable

data class Tracking(var eta: Eta?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(Eta::class.java.classLoader) as? Eta
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(eta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tracking> {
        override fun createFromParcel(parcel: Parcel): Tracking {
            return Tracking(parcel)
        }

        override fun newArray(size: Int): Array<Tracking?> {
            return arrayOfNulls(size)
        }
    }
}
