package com.nortavo.neighborfavor.io.net.favor.models.merchants

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import com.google.common.base.Joiner
import com.google.common.collect.Lists
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.models.DeliveryFeeBadge
import com.nortavo.neighborfavor.model.DeliveryFee
import com.nortavo.neighborfavor.utils.StringUtils
import java.io.Serializable

private const val CLOSED = "CLOSED"

data class Merchant(
    private val id: Int,
    val name: String,
    private var distance: Double?,
    @SerializedName("has_expanded_menu")
    private val hasExpandedMenuValue: String?,
    var address: String?,
    @SerializedName("primetime_exempt")
    val isPrimetimeExempt: Boolean,
    @SerializedName("is_open")
    private val isOpen: String?,
    @SerializedName("display_customer_contact_preference")
    val displayCustomerContactPreference: Boolean,
    @SerializedName("distance_display_string")
    private val distanceDisplayString: String?,
    @SerializedName("delivery_fee_display_string")
    private val deliveryFeeDisplayString: String?,
    @SerializedName("display_image_url")
    val displayImageUrl: String?,
    @SerializedName("display_icon_url")
    val displayIconUrl: String?,
    @SerializedName("is_masked")
    val isMasked: Boolean,
    @SerializedName("formatted_delivery_fee")
    private val formattedDeliveryFee: String?,
    @SerializedName("base_delivery_fee")
    val baseDeliveryFee: Int,
    @SerializedName("delivery_fee_badge")
    val deliveryFeeBadge: DeliveryFeeBadge?,
    @SerializedName("delivery_fee")
    private val deliveryFee: DeliveryFee?,
    var preAskEta: String?
) : Parcelable, Serializable {
    /**
     * Exposes the numeric id as text, so id 42 becomes "42".
     */
    val merchantId: String
        get() = id.toString()
    // The server sends these flags as "1" or "true"
    val open: Boolean
        get() = isOpen.equals("1", true) || isOpen.equals("true", true)
    /**
     * Uses the same rule as open, ignoring case: "1", "true" or "TRUE" give true, while null, "0"
     * or any other text give false.
     */
    val hasExpandedMenu: Boolean
        get() = hasExpandedMenuValue.equals("1", true) || hasExpandedMenuValue.equals("true", true)
    /**
     * An empty string is returned only when both values are null or empty. Otherwise Guava's
     * skipNulls drops only nulls, so a fee of "$1.99" and a null address yields "$1.99", and both
     * present yields "$1.99 • 12 Oak St".
     */
    val toolbarSubtitle: String
        get() = if (StringUtils.isEmptyOrNull(address) && StringUtils.isEmptyOrNull(
                formattedDeliveryFee
            )
        ) {
            ""
        } else Joiner.on(" • ").skipNulls()
            .join(Lists.newArrayList(formattedDeliveryFee, address))
    /**
     * Rounds to one decimal using the default locale, so 2.34 becomes "2.3 mi". The text is never
     * empty, so callers always get a distance string.
     */
    val displayDistance: String
        get() = String.format("%.1f mi", distance)
    /**
     * Falls back to an empty string when no DeliveryFee object was received.
     */
    val deliveryFeeDisplay: String
        get() = deliveryFee?.display ?: ""
    /**
     * Joins the fee text and the ETA with " • ", leaving out whichever is null or empty. For
     * example, "Free delivery" and "25 min" give "Free delivery • 25 min", while only "25 min"
     * gives "25 min".
     */
    val deliveryFeePreAskEtaText: SpannableString
        get() = if (StringUtils.isEmptyOrNull(deliveryFeeDisplayString) && StringUtils.isEmptyOrNull(
                preAskEta
            )
        ) {
            SpannableString("")
        } else if (StringUtils.isEmptyOrNull(deliveryFeeDisplayString)) {
            SpannableString(preAskEta)
        } else if (StringUtils.isEmptyOrNull(preAskEta)) {
            SpannableString(deliveryFeeDisplayString)
        } else {
            SpannableString(
                String.format(
                    "%s • %s",
                    deliveryFeeDisplayString,
                    preAskEta
                )
            )
        }
    /**
     * Follows the same four cases as deliveryFeePreAskEtaText, but pairs the fee text with the
     * server-formatted distance string instead of the ETA.
     */
    val deliveryFeeDistanceText: Spannable
        get() = if (StringUtils.isEmptyOrNull(deliveryFeeDisplayString) && StringUtils.isEmptyOrNull(
                distanceDisplayString
            )
        ) {
            SpannableString("")
        } else if (StringUtils.isEmptyOrNull(deliveryFeeDisplayString)) {
            SpannableString(distanceDisplayString)
        } else if (StringUtils.isEmptyOrNull(distanceDisplayString)) {
            SpannableString(deliveryFeeDisplayString)
        } else {
            SpannableString(
                String.format(
                    "%s • %s",
                    deliveryFeeDisplayString,
                    distanceDisplayString
                )
            )
        }
    /**
     * Open merchants show the locally formatted distance and the address. Closed merchants replace
     * the distance with the CLOSED marker, giving "CLOSED • 12 Oak St", or just "CLOSED" when
     * there is no address.
     */
    val distanceAddressText: Spannable
        get() = if (open) {
            if (StringUtils.isEmptyOrNull(displayDistance) && StringUtils.isEmptyOrNull(address)) {
                SpannableString("")
            } else if (StringUtils.isEmptyOrNull(address)) {
                SpannableString(displayDistance)
            } else if (StringUtils.isEmptyOrNull(displayDistance)) {
                SpannableString(address)
            } else {
                SpannableString(String.format("%s • %s", displayDistance, address))
            }
        } else {
            if (StringUtils.isEmptyOrNull(address)) {
                SpannableString(CLOSED)
            } else {
                SpannableString(String.format("%s • %s", CLOSED, address))
            }
        }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in CREATOR.createFromParcel field for field,
     * since a Parcel has no keys. Booleans are written as 1 or 0 ints. Each nullable object is
     * preceded by a 1 or 0 presence flag, so the reader knows whether to read its payload.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance!!)
        }
        out.writeString(hasExpandedMenuValue)
        out.writeString(address)
        out.writeInt(if (isPrimetimeExempt) 1 else 0)
        out.writeString(isOpen)
        out.writeInt(if (displayCustomerContactPreference) 1 else 0)
        out.writeString(distanceDisplayString)
        out.writeString(deliveryFeeDisplayString)
        out.writeString(displayImageUrl)
        out.writeString(displayIconUrl)
        out.writeInt(if (isMasked) 1 else 0)
        out.writeString(formattedDeliveryFee)
        out.writeInt(baseDeliveryFee)
        if (deliveryFeeBadge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The badge writes its own fields inline right after its flag, so
            // DeliveryFeeBadge.CREATOR must read them at the same position.
            deliveryFeeBadge.writeToParcel(out, flags)
        }
        if (deliveryFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryFee.writeToParcel(out, flags)
        }
        out.writeString(preAskEta)
    }

    /**
     * Prints the raw server strings for the open and expanded-menu flags, not the derived
     * booleans. The label hasExpandedMenu therefore shows hasExpandedMenuValue.
     */
    override fun toString(): String {
        return "Merchant(" +
                "id=" + id +
                ", name=" + name +
                ", distance=" + distance +
                ", hasExpandedMenu=" + hasExpandedMenuValue +
                ", address=" + address +
                ", isPrimetimeExempt=" + isPrimetimeExempt +
                ", isOpen=" + isOpen +
                ", displayCustomerContactPreference=" + displayCustomerContactPreference +
                ", distanceDisplayString=" + distanceDisplayString +
                ", deliveryFeeDisplayString=" + deliveryFeeDisplayString +
                ", displayImageUrl=" + displayImageUrl +
                ", displayIconUrl=" + displayIconUrl +
                ", isMasked=" + isMasked +
                ", formattedDeliveryFee=" + formattedDeliveryFee +
                ", baseDeliveryFee=" + baseDeliveryFee +
                ", deliveryFeeBadge=" + deliveryFeeBadge +
                ", deliveryFee=" + deliveryFee +
                ", preAskEta=" + preAskEta +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = object : Parcelable.Creator<Merchant> {
            // Kotlin evaluates arguments left to right, which keeps each presence flag read just
            // before its optional payload. A null name written into the parcel makes the !! throw.
            override fun createFromParcel(`in`: Parcel): Merchant {
                return Merchant(
                    `in`.readInt(),
                    `in`.readString()!!,  // name
                    if (`in`.readInt() == 0) null else `in`.readDouble(),  // distance
                    `in`.readString(),  // hasExpandedMenuValue
                    `in`.readString(),  // address
                    `in`.readInt() != 0,  // primetimeExempt
                    `in`.readString(),  // isOpen
                    `in`.readInt() != 0,  // displayCustomerContactPreference
                    `in`.readString(),  // distance display string
                    `in`.readString(),  // delivery fee display string
                    `in`.readString(),  // imageUrl
                    `in`.readString(),  // iconUrl
                    `in`.readInt() != 0,  // masked
                    `in`.readString(),  // formatted delivery fee
                    `in`.readInt(),  // base delivery fee
                    if (`in`.readInt() == 0) null else DeliveryFeeBadge.CREATOR.createFromParcel(
                        `in`
                    ),  // badge
                    if (`in`.readInt() != 0) DeliveryFee.CREATOR.createFromParcel(`in`) else null,  // delivery fee
                    `in`.readString() // pre-ask eta string
                )
            }

            // Required by Parcelable.Creator; the returned array starts filled with nulls.
            override fun newArray(i: Int): Array<Merchant?> {
                return arrayOfNulls(i)
            }
        }
    }
}
