/*
 * Holds a favor record that Moshi decodes from snake_case JSON, and lets it be passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel are a
 * hand-written pair that must write and read the same fields in the same order. Each nullable
 * nested object is preceded by an int presence flag (0 for null, 1 for present), and each list is
 * preceded by its size. Order items and the customer go through Java serialization, the delivery
 * address through writeParcelable, and every other nested object through its own CREATOR or
 * writeToParcel.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders.ScheduledOrderInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavorDto (
    val id: String,
    val title: String?,
    @Json(name = "order_items") val menuItems: List<LegacyOrderItemDto> = emptyList(),
    @Json(name = "merchant_id") val merchantId: String?,
    val stage: String?,
    @Json(name = "last_status") val lastStatus: String?,
    val ratings: FavorRatings?,
    @Json(name = "created_at") val createdAt: Long,
    val customer: Customer,
    @Json(name = "delivery_address") val deliveryAddress: AddressResponse,
    val runner: Runner?,
    val merchant: MerchantDto?,
    val receipt: Receipt?,
    @Json(name = "status_states") val favorStatuses: List<FavorStatus?>? = null,
    @Json(name = "checkout_content") val checkoutContent: List<CheckoutSection>?,
    @Json(
        name = "shift_vehicle_type",
    ) val vehicleType: String?,
    @Json(name = "polling_seconds") val pollingSeconds : Int = 0,
    @Json(
        name = "order_list_action",
    ) val orderListAction: OrderListAction?,
    @Json(name = "status_history") val statusHistory: StatusHistory?,
    @Json(
        name = "estimated_delivery_time",
    ) val estimatedDeliveryTime: String?,
    @Json(
        name = "is_paid",
    ) val isPaid: Boolean,
    @Json(
        name = "relative_completed_at",
    ) val relativeCompletedAt: String?,
    @Json(
        name = "relative_cancelled_at",
    ) val relativeCanceledAt: String?,
    @Json(
        name = "is_returned",
    ) val isReturned: Boolean,
    @Json(
        name = "relative_returned_at",
    ) val relativeReturnedAt: String?,
    @Json(
        name = "identity_verification_id",
    ) val identityVerificationID: String?,
    @Json(
        name = "menu_version",
    ) val menuVersion: Int,
    @Json(
        name = "is_alcohol",
    ) val isAlcohol: Boolean = false,
    @Json(name = "neighborhood_id") val neighborhoodId: String?,
    @Json(
        name = "is_punch_card_eligible",
    ) val isPunchCardEligible: Boolean = false,
    @Json(name = "delivery_schedule") val scheduleOrderInfo: ScheduledOrderInfoDto?,
    @Json(name = "linked_favors") val linkedFavors: LinkedFavors? = null
) : Parcelable {
    // @JvmField exposes CREATOR as a static Java field, which is where the Android Parcel
    // machinery looks for a Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavorDto> = Creator()
    }

    // Reads the fields in exactly the sequence writeToParcel writes them. If one read is added,
    // dropped or moved on only one side, every later read lands on the wrong bytes.
    class Creator : Parcelable.Creator<FavorDto> {
        override fun createFromParcel(parcel: Parcel): FavorDto {
            // id is non-null and always written, so the non-null assertion holds as long as the
            // stream matches the writer.
            val id: String = parcel.readString()!!
            val title: String? = parcel.readString()
            // Size prefix written at writeToParcel's menuItems loop. For example, a value of 3
            // means three serialized items follow, and 0 gives an empty list.
            val menuItemsSize: Int = parcel.readInt()
            val menuItems: MutableList<LegacyOrderItemDto> = ArrayList(menuItemsSize)
            for (i in 0..<menuItemsSize) {
                // Each item was stored with writeSerializable, so it is read back with
                // readSerializable and cast to the item type.
                menuItems.add(parcel.readSerializable() as LegacyOrderItemDto)
            }
            val merchantId: String? = parcel.readString()
            val stage: String? = parcel.readString()
            val lastStatus: String? = parcel.readString()
            val ratings: FavorRatings?
            if (parcel.readInt() == 0) {
                ratings = null
            } else {
                ratings = FavorRatings.CREATOR.createFromParcel(parcel)
            }
            val createdAt: Long = parcel.readLong()
            val customer: Customer = parcel.readSerializable() as Customer
            // Read with FavorDto's class loader because writeParcelable stores the class name,
            // which must be resolved. The result is nullable here and asserted non-null when the
            // object is built.
            val deliveryAddress: AddressResponse? = parcel.readParcelable(FavorDto::class.java.classLoader)
            val runner: Runner?
            if (parcel.readInt() == 0) {
                runner = null
            } else {
                runner = Runner.CREATOR.createFromParcel(parcel)
            }
            val merchant: MerchantDto?
            if (parcel.readInt() == 0) {
                merchant = null
            } else {
                merchant = MerchantDto.CREATOR.createFromParcel(parcel)
            }
            val receipt: Receipt?
            if (parcel.readInt() == 0) {
                receipt = null
            } else {
                // Receipt's creator is obtained through kotlinx.parcelize's parcelableCreator
                // instead of a CREATOR field.
                receipt = parcelableCreator<Receipt>().createFromParcel(parcel)
            }
            // Uses two levels of flags: one for whether the list is null, then the size, then a
            // flag before each element. For example, the list [a, null] is read as 1, 2, 1, a's
            // data, 0.
            val favorStatuses: MutableList<FavorStatus?>?
            if (parcel.readInt() == 0) {
                favorStatuses = null
            } else {
                val favorStatusesSize: Int = parcel.readInt()
                favorStatuses = ArrayList(favorStatusesSize)
                for (i in 0..<favorStatusesSize) {
                    favorStatuses.add(
                        if  (parcel.readInt() == 0) {
                            null
                        } else {
                            FavorStatus.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
            }
            // Elements of this list are non-null, so after the outer flag and size, each section
            // is read directly with no per-element flag.
            val checkoutContent: MutableList<CheckoutSection>?
            if  (parcel.readInt() == 0) {
                checkoutContent = null
            } else {
                val checkoutContentSize: Int = parcel.readInt()
                checkoutContent = ArrayList(checkoutContentSize)
                for (i in 0..<checkoutContentSize) {
                    checkoutContent.add(CheckoutSection.CREATOR.createFromParcel(parcel))
                }
            }
            val vehicleType: String? = parcel.readString()
            val pollingSeconds: Int = parcel.readInt()
            // Same presence-flag convention as above, written as an expression.
            val orderListAction = if (parcel.readInt() != 0) {
                OrderListAction.CREATOR.createFromParcel(parcel)
            } else null
            val statusHistory = if (parcel.readInt() == 0) null else
                StatusHistory.CREATOR.createFromParcel(parcel)
            val estimatedDeliveryTime = parcel.readString()
            // Booleans travel as ints, and any non-zero value reads as true.
            val isPaid = parcel.readInt() != 0
            val relativeCompletedAt = parcel.readString()
            val relativeCanceledAt = parcel.readString()
            val isReturned = parcel.readInt() != 0
            val relativeReturnedAt = parcel.readString()
            // This value fills the identityVerificationID constructor parameter.
            val idvID = parcel.readString()
            val menuVersion = parcel.readInt()
            val isAlcohol = parcel.readInt() != 0
            val neighborhoodId = parcel.readString()
            val isPunchCardEligible = parcel.readInt() != 0
            val scheduledOrderInfo = if (parcel.readInt() == 0) null else
                ScheduledOrderInfoDto.CREATOR.createFromParcel(parcel)
            // linkedFavors is the last value in the stream, matching the final block of
            // writeToParcel.
            val linkedFavors =
                if (parcel.readInt() == 0) null else LinkedFavors.CREATOR.createFromParcel(parcel)
            // Arguments are positional and follow the constructor's declaration order.
            return FavorDto(
                id,
                title,
                menuItems,
                merchantId,
                stage,
                lastStatus,
                ratings,
                createdAt,
                customer,
                deliveryAddress!!,
                runner,
                merchant,
                receipt,
                favorStatuses,
                checkoutContent,
                vehicleType,
                pollingSeconds,
                orderListAction,
                statusHistory,
                estimatedDeliveryTime,
                isPaid,
                relativeCompletedAt,
                relativeCanceledAt,
                isReturned,
                relativeReturnedAt,
                idvID,
                menuVersion,
                isAlcohol,
                neighborhoodId,
                isPunchCardEligible,
                scheduledOrderInfo,
                linkedFavors
            )
        }

        /**
         * Used by the Parcel framework when it unparcels arrays of FavorDto.
         */
        override fun newArray(size: Int): Array<FavorDto?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are flattened into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in the order Creator.createFromParcel reads them. Properties are vals, so
    // the null checks below smart-cast the nested objects for the writeToParcel calls.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // Size goes first so the reader can preallocate the list and know how many serialized
        // items to read.
        dest.writeInt(menuItems.size)
        for (orderItem in menuItems) {
            dest.writeSerializable(orderItem)
        }
        dest.writeString(merchantId)
        dest.writeString(stage)
        dest.writeString(lastStatus)
        // A 0/1 flag goes before each nullable nested object, so the reader knows whether to call
        // that type's creator.
        if (ratings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ratings.writeToParcel(dest, flags)
        }
        dest.writeLong(createdAt)
        dest.writeSerializable(customer)
        // writeParcelable records the class name along with the data, and that name is what the
        // reader resolves with a class loader.
        dest.writeParcelable(deliveryAddress, flags)
        if (runner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            runner.writeToParcel(dest, flags)
        }
        if (merchant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            merchant.writeToParcel(dest, flags)
        }
        if (receipt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            receipt.writeToParcel(dest, flags)
        }
        // Writes the outer flag, then the size, then a 0/1 flag before each element, because both
        // the list and its elements may be null.
        if (favorStatuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(favorStatuses.size)
            for (status in favorStatuses) {
                if (status == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    status.writeToParcel(dest, flags)
                }
            }
        }
        // Only the outer flag and the size are written here, since the sections themselves are
        // non-null.
        if (checkoutContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkoutContent.size)
            for (section in checkoutContent) {
                section.writeToParcel(dest, flags)
            }
        }
        dest.writeString(vehicleType)
        dest.writeInt(pollingSeconds)
        if  (orderListAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderListAction.writeToParcel(dest, flags)
        }
        if (statusHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            statusHistory.writeToParcel(dest, flags)
        }
        dest.writeString(estimatedDeliveryTime)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeString(relativeCompletedAt)
        dest.writeString(relativeCanceledAt)
        dest.writeInt(if (isReturned) 1 else 0)
        dest.writeString(relativeReturnedAt)
        dest.writeString(identityVerificationID)
        // menuVersion is a plain int with no flag, since it is non-nullable.
        dest.writeInt(menuVersion)
        dest.writeInt(if (isAlcohol) 1 else 0)
        dest.writeString(neighborhoodId)
        dest.writeInt(if (isPunchCardEligible) 1 else 0)
        // The schedule info and then linkedFavors are the last two flagged objects in the stream.
        // Any new field appended after them must also be read after linkedFavors in the Creator.
        if (scheduleOrderInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scheduleOrderInfo.writeToParcel(dest, flags)
        }
        if (linkedFavors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkedFavors.writeToParcel(dest, flags)
        }
    }
}
