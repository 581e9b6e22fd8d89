/*
 * Holds one address record decoded from the API and moves it between Android components as a
 * Parcelable. JSON decoding goes through the Moshi-generated UnqualifiedAddressJsonAdapter.
 * writeToParcel and CREATOR.createFromParcel are a hand-written pair that must write and read the
 * same twelve values in the same order. Nullable strings travel as Parcel strings, and the
 * nullable accessibility flag carries an extra presence int.
 */
package com.nortavo.neighborfavor.data.address.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names are the API keys. When street, city, state_code, zipcode or qualified is absent,
 * the Kotlin defaults apply, while a missing id, floor_number, building_number or is_accessible
 * becomes null.
 */
@JsonClass(generateAdapter = true)
data class UnqualifiedAddress(
        @Json(name = "id") val id: String?,
        @Json(name="place_id") val placeId: String,
        @Json(name = "street") val streetAddress: String = "",
        @Json(name = "city") val city: String = "",
        @Json(name = "state_code") val state: String = "",
        @Json(name = "zipcode") val postalCode: String = "",

        @Json(name ="floor_number") val floorNumber: String?,
        @Json(name ="building_number") val buildingNumber: String?,
        @Json(name ="is_accessible") val isAccessible: Boolean?,
        @Json(name="lat") override val lat: Double,
        @Json(name="lng") override val lng: Double,
        @Json(name="qualified") val isQualified: Boolean = false
) : BaseAddress(), Parcelable {
        companion object {
                private val EMPTY = UnqualifiedAddress(
                        null,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        false,
                        0.0,
                        0.0,
                        false)

                @JvmField
                val CREATOR = object : Parcelable.Creator<UnqualifiedAddress> {
                        override fun createFromParcel(parcel: Parcel): UnqualifiedAddress {
                                // Reads fields in exactly the order writeToParcel writes them. The
                                // non-null asserts throw a NullPointerException if the parcel
                                // holds null where a non-null string is expected.
                                return UnqualifiedAddress(
                                id = parcel.readString(),
                                placeId = parcel.readString()!!,
                                streetAddress = parcel.readString()!!,
                                city = parcel.readString()!!,
                                state = parcel.readString()!!,
                                postalCode = parcel.readString()!!,
                                floorNumber = parcel.readString(),
                                buildingNumber = parcel.readString(),
                                // A leading 0 marks a null value; otherwise the flag follows
                                isAccessible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                lat = parcel.readDouble(),
                                lng = parcel.readDouble(),
                                isQualified = parcel.readInt() != 0
                        )
                        }

                        override fun newArray(size: Int): Array<UnqualifiedAddress?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(placeId)
                dest.writeString(streetAddress)
                dest.writeString(city)
                dest.writeString(state)
                dest.writeString(postalCode)
                dest.writeString(floorNumber)
                dest.writeString(buildingNumber)
                // Writes a presence int before the value, so null becomes [0], true becomes [1, 1]
                // and false becomes [1, 0]. createFromParcel reads one or two ints to match.
                if (isAccessible == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isAccessible) 1 else 0)
                }

                dest.writeDouble(lat)
                dest.writeDouble(lng)
                // isQualified is stored as 1 or 0, and any nonzero int is read back as true.
                dest.writeInt(if (isQualified) 1 else 0)
        }

}
