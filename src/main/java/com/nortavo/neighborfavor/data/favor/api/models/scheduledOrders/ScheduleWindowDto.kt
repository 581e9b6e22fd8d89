/*
 * Keeps a window's start and end as raw strings, mapped to start_time and end_time for Moshi's
 * generated adapter, and parcels them as two strings in that order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleWindowDto(
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleWindowDto> {
        override fun createFromParcel(parcel: Parcel): ScheduleWindowDto {
            // Both fields are non-null, so writeToParcel never writes a null string, and the
            // non-null assertions rely on that.
            return ScheduleWindowDto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduleWindowDto?> {
            return arrayOfNulls(size)
        }
    }
}
