/*
 * Holds one merchant record that Gson fills from JSON, with each @SerializedName giving the JSON
 * key for a constructor field. The record travels between Android components as a Parcelable
 * through a hand-written writeToParcel and the CREATOR in the companion object, which must read
 * fields back in exactly the order they were written. equals, hashCode and toString all cover
 * every constructor field, including the private tracking fields. The read-only getters turn the
 * private id, the string-typed open flag and the nullable formatted fee into the forms callers
 * use.
 */
package com.nortavo.neighborfavor.data.favor.api.models.merchant

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MerchantDto(
    private val id: Int,

    val name: String,

    val status: String?,

    @SerializedName("currently_in_hours")
    val currentlyInHours: CurrentlyInHoursResponse?,
    private val distance: Double?,

    @SerializedName("has_expanded_menu")
    private val hasExpandedMenu: String?,

    val address: String?,

    @SerializedName("primetime_exempt")
    private val isPrimetimeExempt: Boolean,

    @SerializedName("is_open")
    private val isOpen: String?,

    @SerializedName("display_customer_contact_preference")
    val displayCustomerContactPreference: Boolean,

    @SerializedName("delivery_fee_display_string")
    private val deliveryFeeDisplayString: String?,

    @SerializedName("display_image_url")
    val displayImageUrl: String?,

    @SerializedName("display_icon_url")
    val displayIconUrl: String?,

    @SerializedName("is_loyalty_discount")
    val isLoyaltyDiscount: Boolean,

    @SerializedName("is_masked")
    val isMasked: Boolean,

    @SerializedName("formatted_delivery_fee")
    val formattedDeliveryFee: String?,

    @SerializedName("base_delivery_fee")
    val baseDeliveryFee: Int,

    @SerializedName("delivery_fee_badge")
    private val deliveryFeeBadge: DeliveryFeeBadgeDto?,

    var preAskEta: String?,
    @SerializedName("is_killswitched")
    val isKillswitched: Boolean,

    @SerializedName("franchise_id")
    val franchiseId: String,

    @SerializedName("origin_collections_tracking")
    private val originCollectionTracking: String?,

    @SerializedName("origin_collection_id_tracking")
    private val originCollectionIdTracking: String?,

    @SerializedName("origin_tracking_category_id")
    private val originCategoryIdTracking: String?,

    @SerializedName("origin_filter_ids_tracking")
    private val filters: String?,

    @SerializedName("origin_cuisine_id_tracking")
    private val cuisineId: String?,

    @SerializedName("is_integrated")
    val isIntegrated: Boolean = false,

    @SerializedName("market_id")
    val marketId: String? = null,

    @SerializedName("is_local")
    private val isLocal: Boolean?,

    @SerializedName("scheduling_enabled")
    val isSchedulingEnabled: Boolean,

    @SerializedName("recurring")
    val recurringOrderConfig: RecurringOrderConfig

) : Parcelable, Serializable {
    // Exposes the private Int id as its decimal string, so 42 becomes "42"; a negative id keeps
    // its minus sign.
    val merchantId: String
        get() {
            return id.toString()
        }
    // Treats only "1" or "true", in any letter case, as open; null, "", "0" or "yes" all give
    // false, because Kotlin's nullable String.equals returns false for a null receiver compared
    // with a non-null string.
    val open: Boolean
        get() {
            return this.isOpen.equals("1", ignoreCase = true) || this.isOpen.equals(
                "true",
                ignoreCase = true
            )
        }

    // Replaces a null formatted fee with "", so callers always get a non-null String.
    val merchantFormattedDelivery: String
        get() {
            return this.formattedDeliveryFee ?: ""
        }

    // A Parcel stores no field names, so the order of writes here is the format; each write must
    // match the read at the same position in CREATOR.createFromParcel, or every later field shifts
    // and reads the wrong type.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(status)
        // Nullable values are preceded by a presence flag
        if (currentlyInHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields straight into the same parcel after the flag,
            // and CREATOR reads it back with parcelableCreator at the same point.
            currentlyInHours.writeToParcel(dest, flags)
        }
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        // Strings need no presence flag because Parcel.writeString stores null itself and
        // readString returns it as null.
        dest.writeString(hasExpandedMenu)
        dest.writeString(address)
        // Booleans are written as 1 or 0 and read back as "!= 0", so any non-zero int would also
        // read as true.
        dest.writeInt(if (isPrimetimeExempt) 1 else 0)
        dest.writeString(isOpen)
        dest.writeInt(if (displayCustomerContactPreference) 1 else 0)
        dest.writeString(deliveryFeeDisplayString)
        dest.writeString(displayImageUrl)
        dest.writeString(displayIconUrl)
        dest.writeInt(if (isLoyaltyDiscount) 1 else 0)
        dest.writeInt(if (isMasked) 1 else 0)
        dest.writeString(formattedDeliveryFee)
        dest.writeInt(baseDeliveryFee)
        if (deliveryFeeBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryFeeBadge.writeToParcel(dest, flags)
        }
        dest.writeString(preAskEta)
        dest.writeInt(if (isKillswitched) 1 else 0)
        // franchiseId is non-null here, which is why the reader can apply !! to its string.
        dest.writeString(franchiseId)
        dest.writeString(originCollectionTracking)
        dest.writeString(originCollectionIdTracking)
        dest.writeString(originCategoryIdTracking)
        dest.writeString(filters)
        dest.writeString(cuisineId)
        dest.writeInt(if (isIntegrated) 1 else 0)
        dest.writeString(marketId)
        // isLocal has three states and is written as a flag plus an optional value: null becomes
        // 0; false becomes 1, 0; true becomes 1, 1.
        dest.writeInt(if (isLocal != null) 1 else 0)
        if (isLocal != null) {
            dest.writeInt(if (isLocal) 1 else 0)
        }
        dest.writeInt(if (isSchedulingEnabled) 1 else 0)
        // recurringOrderConfig is non-null, so it is written with no flag and read by
        // RecurringOrderConfig.CREATOR at the end of the parcel.
        recurringOrderConfig.writeToParcel(dest, flags)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every field, including the private tracking strings and the mutable preAskEta.
    // Changing preAskEta therefore changes both equality and hashCode, so an instance should not
    // be mutated while it is a key in a HashMap or a member of a HashSet.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantDto) return false

        return id == other.id &&
                name == other.name &&
                status == other.status &&
                currentlyInHours == other.currentlyInHours &&
                distance == other.distance &&
                hasExpandedMenu == other.hasExpandedMenu &&
                address == other.address &&
                isPrimetimeExempt == other.isPrimetimeExempt &&
                isOpen == other.isOpen &&
                displayCustomerContactPreference == other.displayCustomerContactPreference &&
                deliveryFeeDisplayString == other.deliveryFeeDisplayString &&
                displayImageUrl == other.displayImageUrl &&
                displayIconUrl == other.displayIconUrl &&
                isLoyaltyDiscount == other.isLoyaltyDiscount &&
                isMasked == other.isMasked &&
                formattedDeliveryFee == other.formattedDeliveryFee &&
                baseDeliveryFee == other.baseDeliveryFee &&
                deliveryFeeBadge == other.deliveryFeeBadge &&
                preAskEta == other.preAskEta &&
                isKillswitched == other.isKillswitched &&
                franchiseId == other.franchiseId &&
                originCollectionTracking == other.originCollectionTracking &&
                originCollectionIdTracking == other.originCollectionIdTracking &&
                originCategoryIdTracking == other.originCategoryIdTracking &&
                filters == other.filters &&
                cuisineId == other.cuisineId &&
                isIntegrated == other.isIntegrated &&
                marketId == other.marketId &&
                isLocal == other.isLocal &&
                isSchedulingEnabled == other.isSchedulingEnabled &&
                recurringOrderConfig == other.recurringOrderConfig
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantDto> {
            // Kotlin evaluates the arguments left to right, so each presence-flag readInt runs
            // just before the value it guards; reordering the arguments would break the read
            // order. The !! on name and franchiseId throws if the parcel holds null for either of
            // them.
            override fun createFromParcel(parcel: Parcel): MerchantDto {
                // All arguments are positional and follow the constructor's parameter order, so
                // the defaults for isIntegrated and marketId never apply here; both take the
                // values that were written.
                return MerchantDto(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<CurrentlyInHoursResponse>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<DeliveryFeeBadgeDto>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readInt() != 0,
                    RecurringOrderConfig.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an array of nulls of the requested size, which the framework fills when it
            // reads a typed array.
            override fun newArray(size: Int): Array<MerchantDto?> {
                return arrayOfNulls(size)
            }
        }

        private val EMPTY = MerchantDto(
            id = 0,
            name = "",
            status = "",
            currentlyInHours =null,
            distance = 0.toDouble(),
            hasExpandedMenu = "",
            address = "",
            isPrimetimeExempt = false,
            isOpen = "",
            displayCustomerContactPreference = false,
            deliveryFeeDisplayString = "",
            displayImageUrl = "",
            displayIconUrl = "",
            isLoyaltyDiscount = false,
            isMasked = false,
            formattedDeliveryFee = "",
            baseDeliveryFee = 0,
            deliveryFeeBadge = null,
            preAskEta = "",
            isKillswitched = false,
            franchiseId = "",
            originCollectionTracking = "",
            originCollectionIdTracking = "",
            originCategoryIdTracking = "",
            filters = "",
            cuisineId = "",
            isLocal = false,
            isSchedulingEnabled = false,
            recurringOrderConfig = RecurringOrderConfig(false, null)
        )
    }

    // Builds the hash in the usual 31-multiplier chain, adding 0 for each null field so that it
    // agrees with equals. For example, with id 7 the second step gives 31 * 7 + name.hashCode() =
    // 217 + name.hashCode(). Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (currentlyInHours?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (hasExpandedMenu?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + isPrimetimeExempt.hashCode()
        result = 31 * result + (isOpen?.hashCode() ?: 0)
        result = 31 * result + displayCustomerContactPreference.hashCode()
        result = 31 * result + (deliveryFeeDisplayString?.hashCode() ?: 0)
        result = 31 * result + (displayImageUrl?.hashCode() ?: 0)
        result = 31 * result + (displayIconUrl?.hashCode() ?: 0)
        result = 31 * result + isLoyaltyDiscount.hashCode()
        result = 31 * result + isMasked.hashCode()
        result = 31 * result + (formattedDeliveryFee?.hashCode() ?: 0)
        // baseDeliveryFee is already an Int, so it is added directly with no hashCode call.
        result = 31 * result + baseDeliveryFee
        result = 31 * result + (deliveryFeeBadge?.hashCode() ?: 0)
        result = 31 * result + (preAskEta?.hashCode() ?: 0)
        result = 31 * result + isKillswitched.hashCode()
        result = 31 * result + franchiseId.hashCode()
        result = 31 * result + (originCollectionTracking?.hashCode() ?: 0)
        result = 31 * result + (originCollectionIdTracking?.hashCode() ?: 0)
        result = 31 * result + (originCategoryIdTracking?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (cuisineId?.hashCode() ?: 0)
        result = 31 * result + isIntegrated.hashCode()
        result = 31 * result + (marketId?.hashCode() ?: 0)
        // A null isLocal adds 0, which is the same amount Boolean.hashCode adds for false (1237 is
        // added for true), so null and false still hash differently.
        result = 31 * result + (isLocal?.hashCode() ?: 0)
        result = 31 * result + isSchedulingEnabled.hashCode()
        result = 31 * result + recurringOrderConfig.hashCode()
        return result
    }

    // Lists every field in constructor order, including address and the tracking values; null
    // fields print as "null".
    override fun toString(): String {
        return "MerchantDto(id=$id, name=$name, status=$status, currentlyInHours=$currentlyInHours, " +
                "distance=$distance, hasExpandedMenu=$hasExpandedMenu, address=$address, " +
                "isPrimetimeExempt=$isPrimetimeExempt, isOpen=$isOpen, " +
                "displayCustomerContactPreference=$displayCustomerContactPreference, " +
                "deliveryFeeDisplayString=$deliveryFeeDisplayString, displayImageUrl=$displayImageUrl, " +
                "displayIconUrl=$displayIconUrl, isLoyaltyDiscount=$isLoyaltyDiscount, isMasked=$isMasked, " +
                "formattedDeliveryFee=$formattedDeliveryFee, baseDeliveryFee=$baseDeliveryFee, " +
                "deliveryFeeBadge=$deliveryFeeBadge, preAskEta=$preAskEta, isKillswitched=$isKillswitched, " +
                "franchiseId=$franchiseId, originCollectionTracking=$originCollectionTracking, " +
                "originCollectionIdTracking=$originCollectionIdTracking, " +
                "originCategoryIdTracking=$originCategoryIdTracking, filters=$filters, cuisineId=$cuisineId, " +
                "isIntegrated=$isIntegrated, marketId=$marketId, isLocal=$isLocal, " +
                "isSchedulingEnabled=$isSchedulingEnabled, recurringOrderConfig=$recurringOrderConfig)"
    }
}
