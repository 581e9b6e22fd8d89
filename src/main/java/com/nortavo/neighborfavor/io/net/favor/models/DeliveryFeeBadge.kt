/*
 * Holds a badge's type, text and image URL, read by Gson (the image from the "image_url" key) and
 * passed between Android components as a Parcelable.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryFeeBadge(
    var type: String,
    var text: String,
    @SerializedName("image_url") var image: String
) : Parcelable{
    /**
     * Reads the three strings in the same order writeToParcel writes them; a null string throws at
     * the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        // Returning 0 means the contents hold no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFeeBadge> {
        override fun createFromParcel(parcel: Parcel): DeliveryFeeBadge {
            return DeliveryFeeBadge(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryFeeBadge?> {
            return arrayOfNulls(size)
        }
    }
}
