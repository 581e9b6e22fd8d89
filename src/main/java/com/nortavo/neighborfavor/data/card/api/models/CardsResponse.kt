/*
 * Wraps a list of cards and parcels it as a count followed by each card, reusing CardJson's own
 * parcel methods.
 */
package com.nortavo.neighborfavor.data.card.api.models

import android.os.Parcel
import android.os.Parcelable

data class CardsResponse(val cards: List<CardJson> = emptyList()) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CardsResponse> {
        override fun createFromParcel(parcel: Parcel) =
            CardsResponse(mutableListOf<CardJson>().apply {
                // Reads the count that was written first, then decodes that many cards in
                // sequence. A count of 0 leaves the list empty.
                repeat(parcel.readInt()) { add(CardJson.CREATOR.createFromParcel(parcel)) }
            })

        override fun newArray(size: Int) = arrayOfNulls<CardsResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(cards.size)
        cards.forEach { it.writeToParcel(dest, flags) }
    }
}
