/*
 * Links two favors by their integer ids plus a link type string. It is read from JSON with
 * snake_case names and passed between Android components as a Parcelable.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedFavors(
    @Json(name = "original_favor_id")
    val originalFavorId: Int,
    @Json(name = "linked_favor_id")
    val linkedFavorId: Int,
    @Json(name = "link_type")
    val linkType: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedFavors> = Creator()
    }

    class Creator : Parcelable.Creator<LinkedFavors> {
        /**
         * Reads fields in exactly the order writeToParcel writes them: int, int, then string.
         * Reordering either side would assign values to the wrong fields, and a null string read
         * here throws.
         */
        override fun createFromParcel(parcel: Parcel) = LinkedFavors(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LinkedFavors>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(originalFavorId)
        dest.writeInt(linkedFavorId)
        dest.writeString(linkType)
    }
}
