/*
 * Holds a scheduled order's optional pickup window, dropoff window, optional activation time and
 * an action id, and parcels them as one flat sequence. Nested windows write their own Instants
 * inline, so the creator must read fields in exactly the order writeToParcel writes them.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import android.os.Parcel
import android.os.Parcelable

import java.time.Instant

data class ScheduledOrderInfo(
    private val pickupWindow: ScheduleWindow?,
    val dropoffWindow: ScheduleWindow,
    val activationTime: Instant?,
    private val scheduledActionId: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order: pickup marker (0 for null, 1 for present), the pickup window if present, the dropoff
     * window, the activation time, then the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pickupWindow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupWindow.writeToParcel(parcel, flags)
        }
        dropoffWindow.writeToParcel(parcel, flags)
        parcel.writeSerializable(activationTime)
        parcel.writeString(scheduledActionId)
    }

    companion object CREATOR : Parcelable.Creator<ScheduledOrderInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduledOrderInfo {
            // A null activationTime was written as a null Serializable, which the nullable cast
            // accepts.
            return ScheduledOrderInfo(
                if (parcel.readInt() == 0) null else ScheduleWindow.createFromParcel(parcel),
                ScheduleWindow.createFromParcel(parcel),
                parcel.readSerializable() as Instant?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScheduledOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
