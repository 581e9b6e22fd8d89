/*
 * Carries the arguments for the item-modification navigation destination, so they can travel both
 * through kotlinx serialization and through an Android Parcel. writeToParcel writes the fields in
 * a fixed order and CREATOR reads them back in exactly that order, so adding, removing or
 * reordering a field must change both sides together. Nullable ints are preceded by a presence
 * flag, booleans are stored as ints, and the cart context is written and read through
 * CartContextParceler.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import android.os.Parcel
import android.os.Parcelable
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.CartContextParceler
import kotlinx.serialization.Serializable

/**
 * menuElement has no default value, so every caller must pass it explicitly, even when it is null.
 */
@Serializable
class ItemModificationDestination(
    val locationId: String = "",
    val itemId: String? = null,
    val cartEntryId: String? = null,
    val collectionIndex: Int? = null,
    val isAddOn: Boolean = false,
    val supportsItemNotes: Boolean = false,
    val searchSessionId: String? = null,
    val query: String? = null,
    val itemPosition: Int? = null,
    val merchantName: String? = null,
    val menuElement: String?,
    val menuElementId: String? = null,
    val menuElementTitle: String? = null,
    val franchiseId: String? = null,
    val cartContext: CartContext? = null
) : NavigationDestination, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(itemId)
        parcel.writeString(cartEntryId)
        // For example, collectionIndex 3 writes 1 then 3, while null writes only 0, so the reader
        // must consume a second int only after reading 1.
        if (collectionIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectionIndex)
        }
        // Booleans become 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isAddOn) 1 else 0)
        parcel.writeInt(if (supportsItemNotes) 1 else 0)
        parcel.writeString(searchSessionId)
        parcel.writeString(query)
        if (itemPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemPosition)
        }
        parcel.writeString(merchantName)
        parcel.writeString(menuElement)
        parcel.writeString(menuElementId)
        parcel.writeString(menuElementTitle)
        parcel.writeString(franchiseId)
        // The cart context goes last and is read last by CartContextParceler.create. The write
        // extension accepts a nullable receiver, so a null context is passed straight to it.
        with(CartContextParceler) { cartContext.write(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemModificationDestination> =
            object : Parcelable.Creator<ItemModificationDestination> {
                // locationId is non-null and is always written, so the non-null assertion matches
                // what writeToParcel produced.
                override fun createFromParcel(parcel: Parcel): ItemModificationDestination =
                    ItemModificationDestination(
                        locationId = parcel.readString()!!,
                        itemId = parcel.readString(),
                        cartEntryId = parcel.readString(),
                        // a leading 0/1 flag marks whether the nullable int follows
                        collectionIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                        isAddOn = parcel.readInt() != 0,
                        supportsItemNotes = parcel.readInt() != 0,
                        searchSessionId = parcel.readString(),
                        query = parcel.readString(),
                        itemPosition = if (parcel.readInt() == 0) null else parcel.readInt(),
                        merchantName = parcel.readString(),
                        menuElement = parcel.readString(),
                        menuElementId = parcel.readString(),
                        menuElementTitle = parcel.readString(),
                        franchiseId = parcel.readString(),
                        cartContext = CartContextParceler.create(parcel)
                    )

                override fun newArray(size: Int): Array<ItemModificationDestination?> =
                    arrayOfNulls(size)
            }
    }
}
