/*
 * Holds a start and end Instant and parcels each one as a Serializable object, start first.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import android.os.Parcel
import android.os.Parcelable

import java.time.Instant

data class ScheduleWindow(
    val startTime: Instant,
    val endTime: Instant
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleWindow> {
        override fun createFromParcel(parcel: Parcel): ScheduleWindow {
            // Reads start then end to match writeToParcel; each cast throws if its slot holds
            // something other than an Instant.
            return ScheduleWindow(parcel.readSerializable() as Instant, parcel.readSerializable() as Instant)
        }

        override fun newArray(size: Int): Array<ScheduleWindow?> {
            return arrayOfNulls(size)
        }
    }
}
