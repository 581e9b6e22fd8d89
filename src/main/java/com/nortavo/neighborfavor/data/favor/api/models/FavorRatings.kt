/*
 * Holds a favor's rating record for JSON, where rating_food and rating_driver map to foodRating
 * and runnerRating, and for Android Parcels. The Parcel constructor reads fields in the order
 * writeToParcel writes them: type, three flagged nullable ratings, comment, then description.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavorRatings (
    val type: String?,
    val rating: Int?,
    @Json(name = "rating_food")
    val foodRating: Int?,
    @Json(name = "rating_driver")
    val runnerRating: Int?,
val comment: String?,
val description: String?) : Parcelable {

    /**
     * Each nullable Int is a presence flag, followed by the value only when the flag is nonzero;
     * Kotlin evaluates these arguments left to right, which keeps the reads in step with the
     * writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A rating of 4 is written as 1 then 4, and a null rating as a single 0.
        if (rating?.toInt() == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(rating.toInt())
        }
        if (foodRating?.toInt() == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(foodRating.toInt())
        }
        if (runnerRating?.toInt() == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(runnerRating.toInt())
        }
        dest.writeString(comment)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavorRatings> {
        override fun createFromParcel(parcel: Parcel): FavorRatings {
            return FavorRatings(parcel)
        }

        override fun newArray(size: Int): Array<FavorRatings?> {
            return arrayOfNulls(size)
        }
    }
}
