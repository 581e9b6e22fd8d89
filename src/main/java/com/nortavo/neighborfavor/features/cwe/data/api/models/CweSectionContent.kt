/*
 * Carries a bundle of order-related data and moves it through an Android Parcel by hand instead of
 * generated code. writeToParcel writes every field in a fixed sequence, and
 * Creator.createFromParcel reads them back in exactly that sequence, so adding, removing or
 * reordering a field means changing both sides together. Lists are written as a count followed by
 * each item, the order summary and multi-merchant offer use an explicit presence int, and the
 * other nullable models go through writeParcelable and readParcelable with this class's loader.
 * CREATOR exposes Creator so the framework can rebuild instances.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto

data class CweSectionContent(
    val sections: List<String> = emptyList(),
    val menuItems: List<CweMenuItem> = emptyList(),
    val formattedOrderItems: String = "",
    val totalItemCount: Int = 0,
    val deliveryAddress: AddressResponse? = null,
    val financialDetails: FinancialDetails? = null,
    val cardDetails: CardsResponse? = null,
    val orderSummary: CweOrderSummary? = null,
    val extraTip: Tipping? = null,
    val runnerContact: Contact? = null,
    val hasUnreadSupportMessage: Boolean = false,
    val mmoOffer: MultiMerchantOrderOfferDto? = null,
    val ctaItems: List<CtaItemDto> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(sections)
        // The count lets the reader know how many items to read, since each item is written inline
        // without a list wrapper; an empty list writes just 0.
        dest.writeInt(menuItems.size)
        menuItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(formattedOrderItems)
        dest.writeInt(totalItemCount)
        // writeParcelable records a null marker itself, so these nullable fields need no separate
        // presence flag.
        dest.writeParcelable(deliveryAddress, flags)
        dest.writeParcelable(financialDetails, flags)
        dest.writeParcelable(cardDetails, flags)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (orderSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderSummary.writeToParcel(dest, flags)
        }
        dest.writeParcelable(extraTip, flags)
        dest.writeParcelable(runnerContact, flags)
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0, and the
        // reader treats any non-zero value as true.
        dest.writeInt(if (hasUnreadSupportMessage) 1 else 0)
        if (mmoOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mmoOffer.writeToParcel(dest, flags)
        }
        // Written last, so it must also be read last; a count of 2 is followed by two CtaItemDto
        // bodies.
        dest.writeInt(ctaItems.size)
        ctaItems.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CweSectionContent> {
        override fun createFromParcel(parcel: Parcel): CweSectionContent {
            // The non-null assertions on sections and formattedOrderItems hold because the writer
            // always writes the non-null property values for both.
            return CweSectionContent(
                sections = parcel.createStringArrayList()!!,
                menuItems = parcel.readInt().let { size ->
                    mutableListOf<CweMenuItem>().apply {
                        repeat(size) {
                            add(CweMenuItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                formattedOrderItems = parcel.readString()!!,
                totalItemCount = parcel.readInt(),
                deliveryAddress = parcel.readParcelable(CweSectionContent::class.java.classLoader),
                financialDetails = parcel.readParcelable(CweSectionContent::class.java.classLoader),
                cardDetails = parcel.readParcelable(CweSectionContent::class.java.classLoader),
                orderSummary = parcel.readInt().let { flag ->
                    if (flag == 0) null else CweOrderSummary.CREATOR.createFromParcel(parcel)
                },
                extraTip = parcel.readParcelable(CweSectionContent::class.java.classLoader),
                runnerContact = parcel.readParcelable(CweSectionContent::class.java.classLoader),
                hasUnreadSupportMessage = parcel.readInt() != 0,
                mmoOffer = parcel.readInt().let { flag ->
                    if (flag == 0) null
                    else MultiMerchantOrderOfferDto.CREATOR.createFromParcel(parcel)
                },
                ctaItems = parcel.readInt().let { size ->
                    mutableListOf<CtaItemDto>().apply {
                        repeat(size) {
                            // parcelableCreator looks up the CREATOR that kotlinx.parcelize
                            // provides for CtaItemDto, matching the item-by-item writes above.
                            add(parcelableCreator<CtaItemDto>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns a nullable array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CweSectionContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CweSectionContent> = Creator()
    }
}
