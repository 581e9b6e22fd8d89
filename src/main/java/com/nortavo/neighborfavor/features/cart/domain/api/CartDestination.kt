/*
 * Makes the cart screen's arguments a navigation destination that can be carried both through
 * kotlinx serialization and through an Android Parcel written by hand. writeToParcel writes each
 * field in a fixed order, and Creator.createFromParcel reads them back in that same order. Both
 * directions pass the nullable cartContext to CartContextParceler.
 */
package com.nortavo.neighborfavor.features.cart.domain.api

import android.os.Parcel
import android.os.Parcelable
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class CartDestination(
    val merchantId: String,
    val isLoyaltyDiscount: Boolean,
    val isKillSwitched: Boolean,
    val formattedDeliveryFee: String,
    val merchantName: String,
    val franchiseId: String,
    val displayContactPreference: Boolean,
    val cartContext: CartContext? = null,
) : NavigationDestination, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly, because Parcel values are read back by
     * position. Booleans are stored as ints, so true is 1 and false is 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(merchantId)
        writeInt(if (isLoyaltyDiscount) 1 else 0)
        writeInt(if (isKillSwitched) 1 else 0)
        writeString(formattedDeliveryFee)
        writeString(merchantName)
        writeString(franchiseId)
        writeInt(if (displayContactPreference) 1 else 0)
        // The nullable cartContext goes last and is written by CartContextParceler; its create
        // reads it back in the Creator.
        with(CartContextParceler) { cartContext.write(dest, flags) }
    }

    class Creator : Parcelable.Creator<CartDestination> {
        /**
         * readString()!! throws if a string slot holds null. Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): CartDestination = CartDestination(
            merchantId = parcel.readString()!!,
            isLoyaltyDiscount = parcel.readInt() != 0,
            isKillSwitched = parcel.readInt() != 0,
            formattedDeliveryFee = parcel.readString()!!,
            merchantName = parcel.readString()!!,
            franchiseId = parcel.readString()!!,
            displayContactPreference = parcel.readInt() != 0,
            cartContext = CartContextParceler.create(parcel),
        )

        override fun newArray(size: Int): Array<CartDestination?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartDestination> = Creator()
    }
}
