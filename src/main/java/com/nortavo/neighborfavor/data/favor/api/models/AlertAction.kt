/*
 * Holds four optional strings describing an action on an alert and makes them Parcelable, so they
 * can travel in Android bundles and intents. A Parcel is read back by position, so writeToParcel
 * and createFromParcel must keep the same field order.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable

/**
 * An action that the user can perform on an alert.
 */
data class AlertAction(
    val title: String?,
    val url: String?,
    val style: String?,
    val subtype: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(url)
            writeString(style)
            writeString(subtype)
        }
    }

    companion object CREATOR : Parcelable.Creator<AlertAction> {

        override fun createFromParcel(source: Parcel): AlertAction {
            // The arguments follow the write order: title, url, style, subtype.
            return AlertAction(source.readString(), source.readString(),
                source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<AlertAction?> = arrayOfNulls(size)
    }
}
