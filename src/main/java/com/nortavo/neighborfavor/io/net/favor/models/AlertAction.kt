/*
 * Parcelable model holding an alert action's title, url, style and subtype, any of which may be
 * null. writeToParcel and the private Parcel constructor used by CREATOR have to handle the four
 * strings in the same order.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import android.os.Parcel
import android.os.Parcelable

data class AlertAction(
        var title: String?,
        val url: String?,
        var style: String?,
        val subtype: String?
        ) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (title, url, style, subtype) must match the read order in the Parcel
        // constructor.
        out.writeString(title)
        out.writeString(url)
        out.writeString(style)
        out.writeString(subtype)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertAction> = object : Parcelable.Creator<AlertAction> {
            override fun createFromParcel(`in`: Parcel): AlertAction {
                return AlertAction(`in`)
            }

            override fun newArray(size: Int): Array<AlertAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the strings in the order writeToParcel wrote them, so adding a field means changing
     * both places.
     */
    private constructor(`in`: Parcel) : this(
            title = `in`.readString(),
            url = `in`.readString(),
            style = `in`.readString(),
            subtype = `in`.readString()
    )


}
