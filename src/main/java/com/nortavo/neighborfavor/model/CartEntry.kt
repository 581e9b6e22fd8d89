/*
 * CartEntry models one cart line and keeps a matching OrderItem in orderItem. The companion
 * factories build entries from a free-text description, a menu item, a V1 selection, a V2 order
 * item, a previous order item or a reorder. Most of them fill in the fields first and then call
 * createOrderItem, while the V2 and previous-item factories store the OrderItem they are given.
 * The downgrade methods fold editable details into the description and mark the entry
 * non-editable. Parcelling writes and reads the fields in one fixed order, and equality looks only
 * at price, description, ids and isEditable.
 */
package com.nortavo.neighborfavor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.utils.FavorLog

/**
 * displayedPrice is private and defaults to 0; it is the price passed into every OrderItem that
 * createOrderItem builds.
 */
class CartEntry(var description: String?, var menuId: String? = null, val menuItemId: String? = null, private val displayedPrice: Int = 0) : Parcelable {

    var isEditable: Boolean = false

    var amount: Int? = 1
    var menuItem: BaseMenuResponse.BaseMenuItem? = null
    var size: String? = null
        // null or blank values leave the current size untouched
        set(value) {
            value?.let { if (it.isNotBlank()) field = it }
        }
    var additionalInstructions: String? = null
    /**
     * Reading this before a factory or the parcel constructor sets it throws, and isQuantifiable
     * and downgradeFromV2ToV0 both read it.
     */
    lateinit var orderItem: OrderItem
    var v2MenuItem: V2MenuItem? = null

    /**
     * Reads the values in exactly the order writeToParcel writes them, so any change to one must
     * be matched in the other; the fourth value is cast to a non-null Int.
     */
    constructor(din: Parcel) : this(din.readValue(String::class.java.classLoader) as String?,
            din.readValue(String::class.java.classLoader) as String?,
            din.readValue(String::class.java.classLoader) as String?,
            din.readValue(Int::class.java.classLoader) as Int) {

        isEditable = din.readByte().toInt() != 0
        amount = din.readValue(Int::class.java.classLoader) as Int?
        menuItem = din.readSerializable() as BaseMenuResponse.BaseMenuItem?

        size = din.readValue(String::class.java.classLoader) as String?
        additionalInstructions = din.readValue(String::class.java.classLoader) as String?

        orderItem = din.readSerializable() as OrderItem
        v2MenuItem = din.readSerializable() as V2MenuItem?
    }

    /**
     * Worked example: amount 2, description "Pizza", size "Large", no instructions gives "2 Pizza,
     * Large". An amount of 0 or null drops the number, and Joiner's skipNulls leaves out null
     * parts. A non-editable entry is left unchanged, so a second call does nothing.
     */
    fun downgradeFromV1ToV0() {
        if (isEditable) {
            FavorLog.d("v1 menu item downgrading to v0")
            // fold amount, size and instructions into a plain, non-editable description
            description = Joiner.on(", ").skipNulls().join(
                    Joiner.on(" ").skipNulls().join(amount?.let { if (it == 0) null else it.toString() }, description),
                    size, additionalInstructions)
            isEditable = false
        }
    }

    /**
     * Works like the V1 downgrade, but it appends orderItem.modifiers in their string form instead
     * of size and instructions.
     */
    fun downgradeFromV2ToV0() {
        if (isEditable) {
            FavorLog.d("v2 menu item downgrading to v0")
            // fold amount and modifiers into a plain, non-editable description
            description = Joiner.on(", ").skipNulls().join(
                    Joiner.on(" ").skipNulls().join(amount?.let { if (it == 0) null else it.toString() }, description),
                    orderItem.modifiers)

            isEditable = false
        }
    }

    /**
     * True when the stored order item carries a quantity.
     */
    fun isQuantifiable(): Boolean {
        return orderItem.quantity != null
    }

    /**
     * There are three paths. An editable entry with a menu item keeps the amount only if the item
     * is quantifiable and the size only if it has sizes. An editable entry without a menu item
     * sends neither. A non-editable entry uses the short constructor. description!! throws if
     * description is null.
     */
    fun createOrderItem(): OrderItem {
        return if (isEditable) {
            menuItem?.let {
                val amount = if (it.isQuantifiable()) this.amount else null
                // Matches by text: with size "Large" and sizes "Small" and "Large", the "Large"
                // entry is chosen; if no text matches, no size is sent.
                val size = if (it.hasSizes()) { it.sizes.firstOrNull { s -> s.text == this.size } } else null
                OrderItem(null, description!!, displayedPrice, additionalInstructions, menuItemId, menuId, !isEditable, size, amount)
            } ?: OrderItem(null, description!!, displayedPrice, additionalInstructions, menuItemId, menuId, isEditable.not(), null, null)
        } else {
            OrderItem(null, description!!, displayedPrice, additionalInstructions, menuItemId, menuId, isEditable.not())
        }
    }

    /**
     * amount, size, instructions and the attached items are ignored, so two entries that differ
     * only in quantity compare equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (this === obj) return true
        if (obj !is CartEntry) return false
        if (displayedPrice != obj.displayedPrice) return false
        if (description != obj.description) return false
        if (menuId != obj.menuId) return false
        if (menuItemId != obj.menuItemId) return false
        if (isEditable != obj.isEditable) return false
        return true
    }

    /**
     * Combines exactly the fields equals compares, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = displayedPrice
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (menuId?.hashCode() ?: 0)
        result = 31 * result + (menuItemId?.hashCode() ?: 0)
        result = 31 * result + isEditable.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(description)
        dest.writeValue(menuId)
        dest.writeValue(menuItemId)
        dest.writeValue(displayedPrice)

        dest.writeByte((if (isEditable) 1 else 0).toByte())
        dest.writeValue(amount)
        dest.writeSerializable(menuItem)

        dest.writeValue(size)
        dest.writeValue(additionalInstructions)

        dest.writeSerializable(orderItem)
        dest.writeSerializable(v2MenuItem)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<CartEntry> = object : Parcelable.Creator<CartEntry> {

            override fun createFromParcel(din: Parcel): CartEntry {
                return CartEntry(din)
            }

            override fun newArray(size: Int): Array<CartEntry?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun customCartEntry(description: String, menuId: String?): CartEntry {
            val item = CartEntry(description)
            item.menuId = menuId
            item.orderItem = item.createOrderItem()
            return item
        }

        @JvmStatic
        fun cartEntryFromMenu(menuItem: BaseMenuResponse.BaseMenuItem, menuId: String): CartEntry {
            val item = CartEntry(menuItem.getTextBox(), menuId, menuItem.getMenuItemId(), menuItem.price)
            item.menuItem = menuItem
            item.isEditable = menuItem.isEditable
            item.additionalInstructions = menuItem.defaultInstructions
            if (menuItem.hasSizes()) {
                val sizes = menuItem.sizes
                val defaultSize = sizes.firstOrNull { it.isDefault }
                item.size = defaultSize?.text
            }
            item.orderItem = item.createOrderItem()
            return item
        }

        /**
         * Empty instructions are not stored, the size is kept only for sized items, and the amount
         * only for quantifiable items, so otherwise it stays 1.
         */
        fun cartEntryForV1MenuItem(menuItem: BaseMenuResponse.BaseMenuItem, menuId: String, size: String?, amount: Int?, additionalInstructions: String?): CartEntry {
            val item = CartEntry(menuItem.getTextBox(), menuId, menuItem.getMenuItemId(), menuItem.price)
            item.menuItem = menuItem
            item.isEditable = menuItem.isEditable

            if (!additionalInstructions.isNullOrEmpty()) {
                item.additionalInstructions = additionalInstructions
            }
            if (menuItem.hasSizes()) {
                item.size = size
            }
            if (menuItem.isQuantifiable()) {
                item.amount = amount
            }
            item.orderItem = item.createOrderItem()
            return item
        }

        /**
         * The given order item is stored as it is, without calling createOrderItem. The entry is
         * always editable, and orderItem.id becomes menuItemId.
         */
        fun cartEntryForV2MenuItem(orderItem: OrderItem, menuId: String, menuItem: V2MenuItem): CartEntry {
            val item = CartEntry(orderItem.description, menuId, orderItem.id, orderItem.displayedPrice)
            item.isEditable = true
            orderItem.quantity?.let { item.amount = it.toInt() }
            item.orderItem = orderItem
            item.v2MenuItem = menuItem
            return item
        }

        @JvmStatic
        fun cartEntryFromPreviousItem(orderItem: OrderItem): CartEntry {
            val item = CartEntry(orderItem.description, orderItem.menuId, orderItem.menuItemId, orderItem.displayedPrice)
            orderItem.quantity?.let { item.amount = it.toInt() }
            item.size = orderItem.size?.text
            item.additionalInstructions = orderItem.instructions
            item.isEditable = orderItem.custom.not()
            item.orderItem = orderItem
            return item
        }

        /**
         * Text, ids and price come from the current menu item, while amount, instructions and size
         * carry over from oldEntry; a blank old size leaves size null.
         */
        fun cartEntryForReorder(matchingMenuItem: BaseMenuResponse.BaseMenuItem, oldEntry: CartEntry, menuId: String?): CartEntry {
            val item = CartEntry(matchingMenuItem.getTextBox(), menuId, matchingMenuItem.getMenuItemId(), matchingMenuItem.price)
            item.menuItem = matchingMenuItem
            item.isEditable = matchingMenuItem.isEditable
            item.amount = oldEntry.amount
            item.additionalInstructions = oldEntry.additionalInstructions
            item.size = oldEntry.size
            item.orderItem = item.createOrderItem()
            return item
        }
    }
}
