/*
 * Holds a nullable title and destination plus a sortOrder that defaults to 0 when sort_order is
 * absent from the JSON. writeToParcel and the private Parcel constructor must handle the three
 * fields in the same order, because a Parcel is read back by position.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderListAction(
    val title: String?,
    val destination: String?,
    @Json(name = "sort_order")
    val sortOrder: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(destination)
        dest.writeInt(sortOrder)
    }

    class Creator : Parcelable.Creator<OrderListAction> {
        override fun createFromParcel(parcel: Parcel): OrderListAction {
            return OrderListAction(parcel)
        }

        override fun newArray(size: Int): Array<OrderListAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderListAction> = Creator()
    }

    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        destination = parcel.readString(),
        sortOrder = parcel.readInt()
    )
}
