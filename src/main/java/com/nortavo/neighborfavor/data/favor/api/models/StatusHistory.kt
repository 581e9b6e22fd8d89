/*
 * Holds three optional status strings and lets them pass through an Android Parcel; the property
 * canceled is read from the JSON key spelled cancelled.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusHistory(
    @Json(name = "at-door")
    val atDoor: String?,
    @Json(name = "completed")
    val completed: String?,
    @Json(name = "cancelled")
    val canceled: String?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(atDoor)
        parcel.writeString(completed)
        parcel.writeString(canceled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusHistory> {
        /**
         * Reads the strings in the order writeToParcel writes them (atDoor, completed, then
         * canceled), so both orders must change together.
         */
        override fun createFromParcel(parcel: Parcel): StatusHistory {
            return StatusHistory(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StatusHistory?> {
            return arrayOfNulls(size)
        }
    }
}
