/*
 * Carries the blue and gold discount integers, keyed in JSON through Gson names, and moves them
 * through an Android Parcel. The creator reads back exactly the two ints that writeToParcel
 * writes, in the same order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.merchant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionsEnabled(
    @SerializedName("favor_blue_discount") val favorBlueDiscount: Int,
    @SerializedName("favor_gold_discount") val favorGoldDiscount: Int,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotionsEnabled> {
        override fun createFromParcel(parcel: Parcel): PromotionsEnabled {
            // Kotlin evaluates arguments left to right, so the first int read becomes the blue
            // discount.
            return PromotionsEnabled(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PromotionsEnabled?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favorBlueDiscount)
        parcel.writeInt(favorGoldDiscount)
    }
}
