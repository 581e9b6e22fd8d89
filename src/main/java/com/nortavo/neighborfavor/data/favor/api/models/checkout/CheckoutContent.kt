/*
 * Holds one checkout or receipt row that Gson builds from JSON, using the serialized names for
 * snake_case keys, and passes between Android components as a Parcelable. The Parcel constructor
 * reads exactly what writeToParcel writes, in the same order: id, type by enum name, title, value,
 * iconUrl, action.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckoutContent() : Parcelable, Serializable {

        var id: String? = null
        var type: ReceiptViewType? = null
        var title: String? = null
        var value: Sum? = null
        @SerializedName("icon_url")
        var iconUrl: String? = null
        var action: CheckoutContentAction? = null
        var quantity: Int = 0
        /**
         * Filled from the status_type key; code outside the class can only read it.
         */
        @SerializedName("status_type")
        var itemStatusType: ItemStatusType? = null
            private set

        /**
         * Marked transient, so both Gson and Java serialization leave it out.
         */
        @Transient
        val statuses = mutableSetOf<ItemStatusType>()

        @SerializedName("nesting_level")
        var nestingLevel: Int = 0
        @Transient
        var isDiscount: Boolean = false

        protected constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            type = ReceiptViewType.valueOf(parcel.readString()!!)
            title = parcel.readString()
            value = parcel.readParcelable(Sum::class.java.classLoader)
            iconUrl = parcel.readString()
            action = parcel.readParcelable(CheckoutContentAction::class.java.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // type must be set before parcelling, because the !! throws on null; the constructor
            // rebuilds the constant from this name with valueOf, which throws on a name that is
            // not a constant.
            dest.writeString(type!!.name)
            dest.writeString(title)
            dest.writeParcelable(value, flags)
            dest.writeString(iconUrl)
            dest.writeParcelable(action, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CheckoutContent> {
            override fun createFromParcel(parcel: Parcel): CheckoutContent {
                return CheckoutContent(parcel)
            }

            override fun newArray(size: Int): Array<CheckoutContent?> {
                return arrayOfNulls(size)
            }
        }
    }
