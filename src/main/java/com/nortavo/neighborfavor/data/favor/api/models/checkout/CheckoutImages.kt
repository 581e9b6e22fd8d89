/*
 * Holds a profile image URL and the list of receipt image URLs for a checkout display, parsed by
 * Gson and parcelled as a string followed by a string list.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutImages(
    @SerializedName("profile_image_url")
    private val profileImageUrl: String? = null,
    @SerializedName("receipt_image_urls")
    val receiptUrls: ArrayList<String> = ArrayList()
) : Parcelable, Serializable {
    /**
     * The !! throws if a null list was parcelled; otherwise the list is rebuilt in the order it
     * was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImageUrl)
        parcel.writeStringList(receiptUrls)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckoutImages> {
        override fun createFromParcel(parcel: Parcel): CheckoutImages {
            return CheckoutImages(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutImages?> {
            return arrayOfNulls(size)
        }
    }
}
