/*
 * Mirrors the fields of ScheduledOrderInfo with times kept as strings, mapped to snake_case JSON
 * keys for Moshi's generated adapter and parcelled as a flat sequence. Nested ScheduleWindowDto
 * values write their two strings inline.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledOrderInfoDto(
    @Json(name = "pickup_window")
    val pickupWindow: ScheduleWindowDto?,
    @Json(name = "dropoff_window")
    val dropoffWindow: ScheduleWindowDto,
    @Json(name = "activation_time")
    val activationTime: String?,
    @Json(name = "scheduled_action_id")
    val scheduledActionId: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Layout: pickup marker, pickup strings if present, dropoff strings, activation time, action
     * id; createFromParcel reads them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pickupWindow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupWindow.writeToParcel(parcel, flags)
        }
        dropoffWindow.writeToParcel(parcel, flags)
        parcel.writeString(activationTime)
        parcel.writeString(scheduledActionId)
    }

    companion object CREATOR : Parcelable.Creator<ScheduledOrderInfoDto> {
        override fun createFromParcel(parcel: Parcel): ScheduledOrderInfoDto {
            // readString returns null when null was written, so activationTime comes back as null;
            // scheduledActionId is non-null, so its assertion holds for parcels written here.
            return ScheduledOrderInfoDto(
                if (parcel.readInt() == 0) null else ScheduleWindowDto.createFromParcel(parcel),
                ScheduleWindowDto.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScheduledOrderInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
