/*
 * Carries one order line item across Android component boundaries by flattening it into a Parcel
 * by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * sequence, because a Parcel has no field names and one mismatch shifts every later read. Booleans
 * travel as integers, and the nullable Ints use a leading marker int.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import android.os.Parcel
import android.os.Parcelable

data class CweMenuItem(
    private val id: String,
    private val description: String,
    private val displayedPrice: Int?,
    private val instructions: String?,
    private val menuItemId: String?,
    private val custom: Boolean,
    private val quantity: Int?,
    private val modifiers: String,
    private val originalQuantity: Int?,
    private val validationError: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // Nullable ints are written as a presence flag followed by the value
        if (displayedPrice != null) {
            // For example, displayedPrice 250 writes 1 then 250, while null writes only 0, so the
            // reader must check the marker before reading a value.
            parcel.writeInt(1)
            parcel.writeInt(displayedPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(instructions)
        parcel.writeString(menuItemId)
        // The reader treats any non-zero int as true, so only 0 gives false.
        parcel.writeInt(if (custom) 1 else 0)
        if (quantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(modifiers)
        if (originalQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(originalQuantity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(validationError)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CweMenuItem> {
            // Reads fields in the writer's order, and the !! on id, description and modifiers
            // assumes those strings were written non-null.
            override fun createFromParcel(parcel: Parcel): CweMenuItem =
                CweMenuItem(
                    id = parcel.readString()!!,
                    description = parcel.readString()!!,
                    displayedPrice = if (parcel.readInt() == 0) {
                        // A 0 marker means nothing follows for this field, so the next read moves
                        // straight on to instructions.
                        null
                    } else {
                        parcel.readInt()
                    },
                    instructions = parcel.readString(),
                    menuItemId = parcel.readString(),
                    custom = parcel.readInt() != 0,
                    quantity = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    modifiers = parcel.readString()!!,
                    originalQuantity = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    validationError = parcel.readString()
                )

            // newArray only allocates a null-filled array of the requested size, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<CweMenuItem?> = arrayOfNulls(size)
        }
    }
}
