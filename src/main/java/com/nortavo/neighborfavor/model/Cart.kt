/*
 * Holds a shopping cart for one merchant: its ordered entries, applied promo codes, warnings
 * already shown, menu data and a reactive maximum cart size. The entry list reference is replaced
 * only internally, but the list itself is exposed and mutable. Order items are rebuilt from the
 * entries on every read. The cart moves between Android components as a Parcelable, and the parcel
 * constructor must read fields in the same order that writeToParcel writes them. Two companion
 * factories build carts for either a known merchant or a custom merchant name.
 */
package com.nortavo.neighborfavor.model

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.extensions.createOrderItems
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.network.service.response.ShoppingPreferenceChoice
import org.apache.commons.lang3.StringUtils
import rx.subjects.BehaviorSubject

/**
 * As a data class, its equals, hashCode, toString and copy use only the primary constructor
 * values, so entries, codes and menu data play no part in equality and are not carried over by
 * copy().
 */
@Suppress("UNCHECKED_CAST", "UNUSED")
data class Cart(val storeName: String,
                val merchantId: String?,
                private var fixedMerchant: Boolean = false,
                val source: String,
                val merchantDeliveryFee: Int?,
                val shouldDisplayCustomerContactPreference: Boolean = false,
                val hadEFSItemErrorIn12HrTimeWindow: Boolean = false) : Parcelable {

    private var appliedCodes: String? = null
    private var warningsSeen = mutableListOf<Warning>()
    var cartEntryList: MutableList<CartEntry> = mutableListOf()
        private set
    /**
     * The getter rebuilds the list from cartEntryList on every read and stores the result, so any
     * value assigned here is replaced on the next get.
     */
    var orderItems: List<OrderItem> = mutableListOf()
        get() {
            field = cartEntryList.createOrderItems()
            return field
        }
    var idVerifyMeta: IDVerifyMetaResponse? = null
    var previousOrderMenuVersion: Int? = null

    var menuId: String? = null
    /**
     * Setting version 2 marks the cart as fixed to its merchant; other values leave that flag
     * unchanged, so it is never cleared here.
     */
    var menuVersion: Int = 0
        set(value) {
            field = value
            if (value == 2) {
                this.fixedMerchant = true
            }
        }

    var cartWarning: Warning? = null

    val controlledContent: MutableSet<String> = LinkedHashSet()

    private val maxCartSizeSubject = BehaviorSubject.create<Int>(-1)

    /**
     * This property has no backing field: reads come from the subject, which starts at -1, and a
     * write emits only when the value differs. For example, -1 then 10 emits 10, and a second 10
     * emits nothing.
     */
    var maxCartSize: Int
        set(value) {
            if (maxCartSize != value) {
                maxCartSizeSubject.onNext(value)
            }
        }
        get() = maxCartSizeSubject.value

    var shoppingPreference: ShoppingPreferenceChoice? = null
    var shoppingNotes: String? = null

    lateinit var upsellItemsList: List<Any>

    /**
     * Check this before reading upsellItemsList, because reading it while unset throws.
     */
    val isUpsellItemsListInitialized: Boolean
        get() = this::upsellItemsList.isInitialized

    fun getFixedMerchant(): Boolean = fixedMerchant

    fun observeMaxCartSize() = maxCartSizeSubject

    val appliedPromoCode: String
        get() = appliedCodes ?: ""

    val totalCount: Int
        get() = cartEntryList.size

    val lastItem: CartEntry?
        get() = if (cartEntryList.isNotEmpty()) {
            cartEntryList[cartEntryList.size - 1]
        } else {
            null
        }

    val formattedItems: MutableList<CartEntry>
        get() = cartEntryList

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
            override fun createFromParcel(parcel: Parcel) = Cart(parcel)

            override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun cartWithKnownMerchant(merchant: Merchant,
                                  fixedMerchant: Boolean,
                                  source: String,
                                  hadEFSItemErrorIn12HrTimeWindow: Boolean) =
            Cart(merchant.name, merchant.merchantId, fixedMerchant, source, merchant.baseDeliveryFee,
                merchant.displayCustomerContactPreference, hadEFSItemErrorIn12HrTimeWindow)

        @JvmStatic
        fun cartWithCustomMerchant(merchantName: String, source: String) =
            Cart(merchantName, null, source = source, merchantDeliveryFee = 0)
    }

    /**
     * Fields are read in writeToParcel's order. The contact-preference flag is not in the parcel,
     * so it comes back false, and a null store name or source throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        false,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false) {
        menuId = parcel.readString()
        menuVersion = parcel.readInt()
        warningsSeen = mutableListOf<Warning?>().apply { parcel.readList(this, Warning::class.java.classLoader) } as MutableList<Warning>
        cartEntryList = mutableListOf<CartEntry?>() as MutableList<CartEntry>
        parcel.readTypedList(cartEntryList, CartEntry.CREATOR)
        // This value is overwritten on the next read, because the getter rebuilds it from the
        // entries.
        orderItems = mutableListOf<OrderItem?>().apply { parcel.readList(this, OrderItem::class.java.classLoader) } as MutableList<OrderItem>
        idVerifyMeta = parcel.readSerializable() as IDVerifyMetaResponse?
        previousOrderMenuVersion = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    fun addEntry(entry: CartEntry) {
        cartEntryList.add(entry)
    }

    /**
     * Unlike removeEntryAtPosition, this method and updateEntryAt do not check the index, so the
     * list throws on an out-of-range one.
     */
    fun addEntry(index: Int, entry: CartEntry) {
        cartEntryList.add(index, entry)
    }

    fun updateEntryAt(index: Int, entry: CartEntry) {
        cartEntryList[index] = entry
    }

    fun removeEntry(entry: CartEntry) {
        cartEntryList.remove(entry)
    }

    fun removeEntryAtPosition(position: Int) {
        // Out-of-range positions, including -1, are ignored.
        if (position > -1 && position < cartEntryList.size) {
            cartEntryList.removeAt(position)
        }
    }

    /**
     * Warnings match by id only, and addSeenWarning does not skip duplicates.
     */
    fun hasSeenWarning(warning: Warning) = warningsSeen.any { it.id == warning.id }

    fun addSeenWarning(warning: Warning) {
        warningsSeen.add(warning)
    }

    fun addAppliedPromoCode(code: String) {
        // Codes are joined with spaces: adding "A" to null gives "A", and then adding "B" gives "A
        // B".
        appliedCodes = appliedCodes?.plus(" $code") ?: code
    }

    fun addControlledContent(item: String) {
        controlledContent.add(item)
    }

    fun removeBlankEntryItems() {
        val iterator = cartEntryList.iterator()
        // Removal goes through the iterator so the list can shrink during the loop. Entries with a
        // null, empty or whitespace-only description are dropped.
        while (iterator.hasNext()) {
            val orderItem = iterator.next()
            val description = orderItem.description
            if (description == null || description.isEmpty() || StringUtils.isWhitespace(description)) {
                iterator.remove()
            }
        }
    }

    /**
     * Any change to this order must be matched in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        parcel.writeString(merchantId)
        parcel.writeByte(if (fixedMerchant) 1 else 0)
        parcel.writeString(source)
        parcel.writeValue(merchantDeliveryFee)
        parcel.writeValue(hadEFSItemErrorIn12HrTimeWindow)
        parcel.writeString(menuId)
        parcel.writeInt(menuVersion)
        parcel.writeList(warningsSeen)
        parcel.writeTypedList(cartEntryList)
        parcel.writeList(orderItems)
        parcel.writeSerializable(idVerifyMeta)
        parcel.writeValue(previousOrderMenuVersion)
    }

    override fun describeContents(): Int {
        return 0
    }
}
