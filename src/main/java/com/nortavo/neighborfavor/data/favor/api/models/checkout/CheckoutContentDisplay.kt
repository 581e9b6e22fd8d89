/*
 * Carries the display texts and images for a checkout action, parsed by Gson and parcelled by hand
 * in a fixed field order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutContentDisplay(
    val title: String? = null,
    val subtitle: String? = null,
    val disclaimer: String? = null,
    val images: CheckoutImages? = null,
    @SerializedName("error_message")
    private val errorMessage: String? = null
) : Parcelable, Serializable {
    /**
     * The int before images is a presence flag: 0 means null and nothing else was written for it,
     * so the next string read is errorMessage.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeUnless { it == 0 }?.let { CheckoutImages.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(disclaimer)
        // Writing the flag and then the nested fields inline, not through writeParcelable, keeps
        // the layout in step with the constructor's createFromParcel call.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckoutContentDisplay> {
        override fun createFromParcel(parcel: Parcel): CheckoutContentDisplay {
            return CheckoutContentDisplay(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutContentDisplay?> {
            return arrayOfNulls(size)
        }
    }
}
