/*
 * Category record read from JSON, with the icon_url key mapped to searchIcon, and passed between
 * Android components as a Parcelable.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CategoryDto(
    public val id: String,
    public val name: String?,
    @Json(name = "icon_url") public val searchIcon: String?,
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * The write order here must match the reads in createFromParcel: id, then name, then
     * searchIcon.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(searchIcon)
    }

    public class Creator : Parcelable.Creator<CategoryDto> {
        /**
         * The first read is asserted non-null because id is non-nullable, so a parcel without it
         * throws NullPointerException.
         */
        public override fun createFromParcel(source: Parcel): CategoryDto = CategoryDto(source.readString()!!,
                source.readString(), source.readString())

        public override fun newArray(size: Int): Array<CategoryDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CategoryDto> = Creator()
    }
}
