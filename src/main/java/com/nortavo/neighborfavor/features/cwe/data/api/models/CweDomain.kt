package com.nortavo.neighborfavor.features.cwe.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweV2Dto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweTrackingDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.LinkedFavorType
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionExtraData
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructions
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so CweDomain() is a valid value; EMPTY in the
 * companion is built this way, with empty strings, zero stage and no linked favors.
 */
data class CweDomain(
    val pollingSeconds: Int = 0,
    val channel: String = "",
    val favorId: String = "",
    val stage: Float = 0f,
    val deferredIntent: DeferredIntent? = null,
    val favor: CweFavorDomain = CweFavorDomain(),
    val tracking: CweTrackingDto? = null,
    val sectionContent: CweSectionContent = CweSectionContent(),
    val specialInstructions: SpecialInstructionsDomain? = null,
    val linkedFavorList: List<LinkedFavorDomain> = emptyList(),
) : Parcelable {

    /**
     * Written to a parcel as favorId, merchantName, type, stage, and read back in that order by
     * Creator; the enum goes across as its name.
     */
    data class LinkedFavorDomain(
        val favorId: String,
        val merchantName: String,
        val type: LinkedFavorType,
        val stage: Float,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(favorId)
            dest.writeString(merchantName)
            dest.writeString(type.name)
            dest.writeFloat(stage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinkedFavorDomain> = Creator()
        }

        class Creator : Parcelable.Creator<LinkedFavorDomain> {
            /**
             * Each string is read with !!, so a null string in the parcel throws, and valueOf
             * throws if the stored name matches no LinkedFavorType constant.
             */
            override fun createFromParcel(parcel: Parcel): LinkedFavorDomain = LinkedFavorDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                LinkedFavorType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
            )

            override fun newArray(size: Int): Array<LinkedFavorDomain?> = arrayOfNulls(size)
        }
    }

    /**
     * The same layout as LinkedFavorDomain, except that data may be null, which writeParcelable
     * and readParcelable handle without a separate flag.
     */
    data class SpecialInstructionsDomain(
        val type: SpecialInstructionType,
        val title: String,
        val body: String,
        val data: SpecialInstructionExtraData?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(title)
            dest.writeString(body)
            dest.writeParcelable(data, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecialInstructionsDomain> = Creator()
        }

        class Creator : Parcelable.Creator<SpecialInstructionsDomain> {
            override fun createFromParcel(parcel: Parcel): SpecialInstructionsDomain =
                SpecialInstructionsDomain(
                    SpecialInstructionType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(SpecialInstructionsDomain::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<SpecialInstructionsDomain?> = arrayOfNulls(size)
        }
    }

    /**
     * These getters read from favor and sectionContent on each access, which is why writeToParcel
     * only has to write those two objects.
     */
    val merchantId: String?
        get() = favor.merchantId

    val retailerId: Int
        get() = favor.retailerId

    val isReturn: Boolean
        get() = favor.isReturn

    val isPaid: Boolean
        get() = favor.isPaid

    val isRated: Boolean
        get() = favor.isRated

    val sections: List<String>
        get() = sectionContent.sections

    val menuItems: List<CweMenuItem>
        get() = sectionContent.menuItems

    val formattedOrderItems: String
        get() = sectionContent.formattedOrderItems

    val totalItemCount: Int
        get() = sectionContent.totalItemCount

    val deliveryAddress: AddressResponse?
        get() = sectionContent.deliveryAddress

    val financialDetails: FinancialDetails?
        get() = sectionContent.financialDetails

    val cardDetails: CardsResponse?
        get() = sectionContent.cardDetails

    val orderSummary: CweOrderSummary?
        get() = sectionContent.orderSummary

    val extraTip: Tipping?
        get() = sectionContent.extraTip

    val runnerContact: Contact?
        get() = sectionContent.runnerContact

    val hasUnreadSupportMessage: Boolean
        get() = sectionContent.hasUnreadSupportMessage

    val mmoOffer: MultiMerchantOrderOfferDto?
        get() = sectionContent.mmoOffer

    val ctaItems: List<CtaItemDto>
        get() = sectionContent.ctaItems

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format: Creator reads the same sequence, so adding, removing
     * or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pollingSeconds)
        dest.writeString(channel)
        dest.writeString(favorId)
        dest.writeFloat(stage)
        dest.writeParcelable(deferredIntent, flags)
        favor.writeToParcel(dest, flags)
        // Writes 0 or 1 before tracking so Creator knows whether a tracking object follows;
        // without this flag a null tracking would leave the reader out of step.
        dest.writeInt(if (tracking == null) 0 else 1)
        tracking?.writeToParcel(dest, flags)
        sectionContent.writeToParcel(dest, flags)
        dest.writeInt(if (specialInstructions == null) 0 else 1)
        specialInstructions?.writeToParcel(dest, flags)

        // Writes the count first; for two linked favors the parcel holds 2, then each favor's four
        // fields.
        dest.writeInt(linkedFavorList.size)
        linkedFavorList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        val EMPTY: CweDomain = CweDomain()

        @JvmField
        val CREATOR: Parcelable.Creator<CweDomain> = Creator()
    }

    class Creator : Parcelable.Creator<CweDomain> {
        /**
         * The first six arguments are positional and follow the constructor order, which matches
         * the write order; the remaining fields are named but are still read in the written
         * sequence.
         */
        override fun createFromParcel(parcel: Parcel): CweDomain = CweDomain(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readParcelable(CweDomain::class.java.classLoader),
            CweFavorDomain.CREATOR.createFromParcel(parcel),
            tracking = if (parcel.readInt() == 0) null else parcelableCreator<CweTrackingDto>().createFromParcel(parcel),
            sectionContent = CweSectionContent.CREATOR.createFromParcel(parcel),
            specialInstructions = if (parcel.readInt() == 0) null else SpecialInstructionsDomain.CREATOR.createFromParcel(
                parcel
            ),
            linkedFavorList = List(parcel.readInt()) {
                // List(n) runs this lambda n times in index order, so each call consumes the next
                // favor's fields from the parcel.
                LinkedFavorDomain.CREATOR.createFromParcel(
                    parcel
                )
            },
        )

        override fun newArray(size: Int): Array<CweDomain?> = arrayOfNulls(size)
    }
}

/**
 * Copies favorId and stage to the top level and the merchant, payment and rating fields into
 * CweFavorDomain. deferredIntent keeps its null default, section content starts with two empty
 * lists plus the offer, and a null linked-favor result becomes an empty list.
 */
fun CweV2Dto.toDomain(): CweDomain {
  return CweDomain(
    pollingSeconds = pollingSeconds,
    channel = channel,
    favorId = favor.favorId,
    stage = favor.stage,
    favor = CweFavorDomain(
      merchantName = favor.merchantName,
      merchantId = favor.merchantId,
      retailerId = favor.retailerId,
      isReturn = favor.isReturn,
      isPaid = favor.isPaid,
      isRated = favor.isRated,
    ),
    tracking = tracking,
    sectionContent = CweSectionContent(
      emptyList(),
      emptyList(),
      mmoOffer = mmoOffer,
    ),
    specialInstructions = tracking.specialInstructions?.toDomain(),
    linkedFavorList = buildLinkedFavorList() ?: emptyList(),
  )
}

/**
 * This mapping always leaves data null.
 */
fun SpecialInstructions.toDomain() = CweDomain.SpecialInstructionsDomain(
  type = type,
  title = title,
  body = body,
  data = null,
)

/**
 * Returns null when the DTO has no linked favor, and otherwise always exactly two entries: the
 * current favor and the linked one.
 */
fun CweV2Dto.buildLinkedFavorList(): List<CweDomain.LinkedFavorDomain>? {
  val linked = linkedFavor ?: return null

  // The current favor takes the opposite role of the linked one
  val linkedFavorType =
    when (linked.type) {
      LinkedFavorType.ORIGINAL -> LinkedFavorType.LINKED
      LinkedFavorType.LINKED -> LinkedFavorType.ORIGINAL
    }

  // The current favor, given the role worked out above; a null merchant name becomes an empty
  // string, because LinkedFavorDomain needs a non-null name.
  val firstFavor =
    CweDomain.LinkedFavorDomain(
      favorId = favor.favorId,
      merchantName = favor.merchantName ?: "",
      type = linkedFavorType,
      stage = favor.stage,
    )

  // The linked favor keeps the type, stage and name it came with.
  val secondFavor =
    CweDomain.LinkedFavorDomain(
      favorId = linked.favorId,
      merchantName = linked.merchantName,
      type = linked.type,
      stage = linked.stage,
    )

  // The original favor always comes first
  return if (linkedFavorType == LinkedFavorType.ORIGINAL) {
    // For example, when linked.type is LINKED, the current favor becomes ORIGINAL and the list is
    // [current, linked]; otherwise it is [linked, current].
    listOf(firstFavor, secondFavor)
  } else {
    listOf(secondFavor, firstFavor)
  }
}

fun CweDomain.hasLinkedFavor(): Boolean = linkedFavorList.isNotEmpty()
/**
 * Uses exact float equality, so a stage of 3.0 counts but 2.99 does not. Even at stage 3, paid and
 * rated, a favor with linked favors returns false.
 */
fun CweDomain.shouldCloseCwe(): Boolean =
  stage == 3f && isPaid && isRated && !hasLinkedFavor()
