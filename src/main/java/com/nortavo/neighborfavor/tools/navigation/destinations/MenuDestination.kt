/*
 * Describes a navigation target for a merchant's menu, usable through both kotlinx serialization
 * and Android Parcelable. writeToParcel and Creator.createFromParcel must keep one field order:
 * location id, cart token, cart context, schedule type, landing page id.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import android.os.Parcel
import android.os.Parcelable
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.CartContextParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property locationId is serialized under the key merchant_id, not location_id.
 */
@Serializable
data class MenuDestination(
    @SerialName("merchant_id")
    val locationId: String,
    @SerialName("cart_token")
    val cartToken: String?,
    @SerialName("cart_context")
    val cartContext: CartContext? = null,
    @SerialName("schedule_type")
    val scheduleType: String? = null,
    @SerialName("landing_page_id")
    val landingPageId: String? = null
) : NavigationDestination, Parcelable {
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationId)
        dest.writeString(cartToken)
        // CartContextParceler writes the possibly null cart context, so that
        // CartContextParceler.create can read it back at the same position.
        with(CartContextParceler) { cartContext.write(dest, flags) }
        dest.writeString(scheduleType)
        dest.writeString(landingPageId)
    }

    class Creator : Parcelable.Creator<MenuDestination> {
        override fun createFromParcel(parcel: Parcel): MenuDestination {
            // A parcel whose first string is null makes the !! on locationId throw a
            // NullPointerException.
            return MenuDestination(
                locationId = parcel.readString()!!,
                cartToken = parcel.readString(),
                cartContext = CartContextParceler.create(parcel),
                scheduleType = parcel.readString(),
                landingPageId = parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<MenuDestination?> = arrayOfNulls(size)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuDestination> = Creator()
    }
}
