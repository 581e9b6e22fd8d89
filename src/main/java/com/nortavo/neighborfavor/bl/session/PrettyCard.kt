/*
 * Holds one payment card as parsed by Gson from the annotated JSON fields, and converts it to a
 * drawable brand mark or to the CreditCard model. It also travels between Android components as a
 * Parcelable, whose write and read orders must match field for field.
 */
package com.nortavo.neighborfavor.bl.session

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard

class PrettyCard(
    @SerializedName("cardType") private val cardType: String?,
    @SerializedName("lastFour") val lastFour: String?,
    @SerializedName("formatted_last_four_digits") val formattedLastFour: String?,
    @SerializedName("expirationMonth") private val expirationMonth: Int,
    @SerializedName("expirationYear")  private val expirationYear: Int,
    @SerializedName("default") val isDefault: Boolean,
    @SerializedName("id") val id: String?,
    @SerializedName("street") var street: String?,
    @SerializedName("postcode") val zipcode: String?
) : Parcelable {

    /**
     * Returns cardType unchanged; no formatting is applied.
     */
    val cardTypeAsPrettyString
        get() = cardType

    /**
     * Brand mark for cardType, whose names are matched without regard to case; any other or
     * missing brand gets the generic card.
     */
    @DrawableRes
    fun cardAssetForType(): Int = when (cardType?.lowercase()) {
        "mastercard", "mc", "master card" -> R.drawable.cc_mastercard
        "american express", "amex" -> R.drawable.cc_amex
        "visa" -> R.drawable.cc_visa
        "discover" -> R.drawable.cc_discover
        "diners club" -> R.drawable.cc_diners
        else -> R.drawable.cc_generic
    }

    /**
     * The same card as the current CreditCard model, for views that take one (CardSpinnerAdapter,
     * PaymentMethodsPresenter.updateCard). This card has no label or customer id; its brand name is
     * the raw cardType.
     */
    fun toCreditCard(street: String? = this.street, zipCode: String? = zipcode): CreditCard = CreditCard(
        id = id.orEmpty(),
        label = null,
        type = when (cardType?.lowercase()) {
            "mastercard", "mc", "master card" -> CreditCard.Type.Mastercard
            "american express", "amex" -> CreditCard.Type.Amex
            "visa" -> CreditCard.Type.Visa
            "discover" -> CreditCard.Type.Discover
            "diners club" -> CreditCard.Type.Diners
            else -> CreditCard.Type.Unknown
        },
        last4 = lastFour.orEmpty(),
        customerId = "",
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        formattedCardBrand = cardType.orEmpty(),
        formattedLastFourDigits = formattedLastFour.orEmpty(),
        street = street,
        zipCode = zipCode,
        isDefault = isDefault
    )

    /**
     * Writes the nine fields in constructor order, and createFromParcel reads them back in that
     * same order, so adding or reordering a field needs both changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardType)
        dest.writeString(lastFour)
        dest.writeString(formattedLastFour)
        dest.writeInt(expirationMonth)
        dest.writeInt(expirationYear)
        // The flag is stored as a byte, 1 for true and 0 for false; createFromParcel maps any
        // non-zero byte back to true.
        dest.writeByte((if (isDefault) 1 else 0).toByte())
        dest.writeString(id)
        dest.writeString(street)
        dest.writeString(zipcode)
    }

    /**
     * No file descriptors are written, so no special contents are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * street and zipcode are left out of the comparison, so two cards differing only in address
     * are equal. hashCode leaves out the same fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val prettyCard = other as PrettyCard?

        if (if (cardType != null) cardType != prettyCard!!.cardType else prettyCard!!.cardType != null) return false
        if (expirationMonth != prettyCard.expirationMonth) return false
        if (expirationYear != prettyCard.expirationYear) return false
        // Boxing both sides still compares the flags by value, the same as comparing the two
        // Booleans directly.
        if (java.lang.Boolean.valueOf(isDefault) != java.lang.Boolean.valueOf(prettyCard.isDefault)) return false
        if (if (lastFour != null) lastFour != prettyCard.lastFour else prettyCard.lastFour != null) return false
        if (if (formattedLastFour != null) formattedLastFour != prettyCard.formattedLastFour else prettyCard.formattedLastFour != null) return false
        // This is the last check: equal ids, or both null, make the cards equal.
        return !if (id != null) id != prettyCard.id else prettyCard.id != null
    }

    override fun hashCode(): Int {
        // Folds with the usual multiplier of 31 and counts null fields as 0. It covers exactly the
        // fields equals compares, so equal cards hash equally.
        var result = if (cardType != null) cardType.hashCode() else 0
        result = 31 * result + expirationMonth
        result = 31 * result + expirationYear
        result = 31 * result + java.lang.Boolean.valueOf(isDefault).hashCode()
        result = 31 * result + if (lastFour != null) lastFour.hashCode() else 0
        result = 31 * result + if (formattedLastFour != null) formattedLastFour.hashCode() else 0
        result = 31 * result + if (id != null) id.hashCode() else 0
        return result
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrettyCard> = object : Parcelable.Creator<PrettyCard> {
            override fun createFromParcel(source: Parcel): PrettyCard {
                return PrettyCard(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readByte().toInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Required by the Parcelable contract for typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<PrettyCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
