/*
 * Holds a runner's id, names and phone, all nullable and defaulting to null, and lets a Runner
 * pass through an Android Parcel.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Runner (
    val id: String? = null,
    val forename: String? = null,
    val surname: String? = null,
    val phone: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(forename)
        parcel.writeString(surname)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Runner> {
        /**
         * Reads the four strings in the same order writeToParcel writes them; changing either
         * order alone would shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): Runner {
            return Runner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Runner?> {
            return arrayOfNulls(size)
        }
    }
}
