/*
 * A category of discover merchants that is written to and read from a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order. Equality and hashing cover
 * all four fields, so two categories with equal contents compare and hash the same.
 */
package com.nortavo.neighborfavor.features.discover.data.category.api

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant

class DiscoverCategory(
    val id: String,
    val name: String?,
    val searchIcon: String?,
    val merchants: List<@JvmSuppressWildcards DiscoverMerchant>,
) : Parcelable {
    /**
     * Zero is the standard Parcelable value for contents that hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverCategory) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (searchIcon != other.searchIcon) return false
        if (merchants != other.merchants) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 scheme, and each null field adds 0. For example, a null name
     * leaves the running result simply multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (searchIcon?.hashCode() ?: 0)
        result = 31 * result + merchants.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscoverCategory(id=$id, name=$name, searchIcon=$searchIcon, merchants=$merchants)"
    }

    /**
     * Writes id, name and searchIcon, then the merchant count, then each merchant.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(searchIcon)
        // The count comes first so that the reader knows how many parcelables follow. For example,
        // two merchants write 2 and then two parcelables.
        dest.writeInt(merchants.size)
        merchants.forEach { merchant -> dest.writeParcelable(merchant, flags) }
    }

    /**
     * Naming the companion CREATOR exposes it under the static field name that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<DiscoverCategory> {
        override fun createFromParcel(parcel: Parcel): DiscoverCategory {
            // id is non-null in the model, so a null string in the parcel throws here.
            val id = parcel.readString()!!
            val name = parcel.readString()
            val searchIcon = parcel.readString()
            // Must be read after the three strings, matching the write order. The value then sizes
            // the list, so a count of 2 makes two readParcelable calls.
            val merchantsSize = parcel.readInt()

            // Entries are taken as read; the unchecked cast does not filter out nulls.
            @Suppress("UNCHECKED_CAST")
            val favorMerchants: List<DiscoverMerchant> = MutableList(merchantsSize) {
                // Uses this class's class loader so that the merchant parcelable type can be
                // resolved.
                parcel.readParcelable<DiscoverMerchant>(DiscoverCategory::class.java.classLoader)
            } as List<DiscoverMerchant>

            return DiscoverCategory(
                id = id,
                name = name,
                searchIcon = searchIcon,
                merchants = favorMerchants,
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<DiscoverCategory?> {
            return arrayOfNulls(size)
        }
    }
}
