/*
 * Holds a market's settings (open state, mode, support contacts, announcements, fees, tip floor,
 * optional center point and image URL) and makes it Moshi-decodable and passable through Android
 * Parcels. writeToParcel and Creator.createFromParcel must write and read the same fields in the
 * same order, with the announcement count written before the items and a 0/1 flag before each
 * optional coordinate. equals and hashCode cover every constructor field. isInZone is derived from
 * marketMode at construction, and toString shows only the mode.
 */
package com.nortavo.neighborfavor.data.session.api.models

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Market(
    val id: String,
    val isOpen: Boolean,
    val marketMode: MarketMode,
    val supportPhone: String?,
    val supportSms: String?,
    val supportEmail: String?,
    val announcements: List<@JvmSuppressWildcards ContactAlert?>,
    val name: String,
    val deliveryFeeCents: Int,
    val creditCardFeePercentageMin: Int,
    val creditCardFeePercentageMax: Int,
    val minimumSuggestedTipCents: Int,
    val centerLat: Double?,
    val centerLng: Double?,
    val appImageUrl: String
) : Parcelable {
    /**
     * Computed once in init, so it stays fixed for the instance; it is true only when marketMode
     * is IN_ZONE.
     */
    val isInZone: Boolean

    init {
        isInZone = marketMode == MarketMode.IN_ZONE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isOpen) 1 else 0)
        // The enum is stored by name, so the reading side restores it with MarketMode.valueOf and
        // fails on a name the enum does not have.
        dest.writeString(marketMode.name)
        dest.writeString(supportPhone)
        dest.writeString(supportSms)
        dest.writeString(supportEmail)
        // The size goes first so createFromParcel knows how many items to read back; null entries
        // can be written because the list element type is nullable.
        dest.writeInt(announcements.size)
        for (alert in announcements) {
            dest.writeParcelable(alert, flags)
        }
        dest.writeString(name)
        dest.writeInt(deliveryFeeCents)
        dest.writeInt(creditCardFeePercentageMin)
        dest.writeInt(creditCardFeePercentageMax)
        dest.writeInt(minimumSuggestedTipCents)
        // Nullable doubles are written as a 0/1 presence flag followed by the value, e.g. null
        // writes just 0 and 40.7 writes 1 then 40.7.
        if (centerLat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(centerLat)
        }
        if (centerLng == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(centerLng)
        }
        dest.writeString(appImageUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Market) return false
        val market = other
        if (id != market.id) return false
        if (isOpen != market.isOpen) return false
        if (marketMode != market.marketMode) return false
        if (supportPhone != market.supportPhone) return false
        if (supportSms != market.supportSms) return false
        if (supportEmail != market.supportEmail) return false
        if (announcements != market.announcements) return false
        if (name != market.name) return false
        if (deliveryFeeCents != market.deliveryFeeCents) return false
        if (creditCardFeePercentageMin != market.creditCardFeePercentageMin) return false
        if (creditCardFeePercentageMax != market.creditCardFeePercentageMax) return false
        if (minimumSuggestedTipCents != market.minimumSuggestedTipCents) return false
        if (centerLat != market.centerLat) return false
        if (centerLng != market.centerLng) return false
        return appImageUrl == market.appImageUrl
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields that equals compares, with 0 for
     * null optional fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isOpen.hashCode()
        result = 31 * result + marketMode.hashCode()
        result = 31 * result + (supportPhone?.hashCode() ?: 0)
        result = 31 * result + (supportSms?.hashCode() ?: 0)
        result = 31 * result + (supportEmail?.hashCode() ?: 0)
        result = 31 * result + announcements.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + deliveryFeeCents.hashCode()
        result = 31 * result + creditCardFeePercentageMin.hashCode()
        result = 31 * result + creditCardFeePercentageMax.hashCode()
        result = 31 * result + minimumSuggestedTipCents.hashCode()
        result = 31 * result + (centerLat?.hashCode() ?: 0)
        result = 31 * result + (centerLng?.hashCode() ?: 0)
        result = 31 * result + appImageUrl.hashCode()
        return result
    }

    /**
     * Prints only marketMode, so the output leaves out ids and contact details.
     */
    override fun toString(): String {
        return "Market{marketMode=$marketMode}"
    }

    class Creator : Parcelable.Creator<Market> {
        override fun newArray(size: Int): Array<Market?> = arrayOfNulls(size)

        /**
         * Reads in exactly the writeToParcel order; each !! throws if a non-null string field was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): Market {
            return Market(
                id = parcel.readString()!!,
                isOpen = parcel.readInt() != 0,
                marketMode = MarketMode.valueOf(parcel.readString()!!),
                supportPhone = parcel.readString(),
                supportSms = parcel.readString(),
                supportEmail = parcel.readString(),
                announcements = MutableList(parcel.readInt()) {
                    // Market's class loader is passed so the ContactAlert type can be resolved.
                    parcel.readParcelable<ContactAlert>(Market::class.java.classLoader)
                },
                name = parcel.readString()!!,
                deliveryFeeCents = parcel.readInt(),
                creditCardFeePercentageMin = parcel.readInt(),
                creditCardFeePercentageMax = parcel.readInt(),
                minimumSuggestedTipCents = parcel.readInt(),
                centerLat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                centerLng = if (parcel.readInt() == 0) null else parcel.readDouble(),
                appImageUrl = parcel.readString()!!,
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Market> = Creator()
    }
}
