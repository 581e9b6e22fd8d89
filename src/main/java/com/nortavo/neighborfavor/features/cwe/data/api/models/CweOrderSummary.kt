/*
 * Wraps an order summary as a list of checkout sections and parcels it by hand. The writer puts
 * the section count first and then lets each section write itself. The reader reads that count and
 * then rebuilds exactly that many sections, so both sides must agree on each section's layout.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CweOrderSummary(
    val sections: List<CweCheckoutSection>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two sections write 2 and then both sections' data, and an empty list writes
        // only 0.
        parcel.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CweOrderSummary> {
            override fun createFromParcel(parcel: Parcel): CweOrderSummary {
                val sectionsSize = parcel.readInt()
                val sections = mutableListOf<CweCheckoutSection>()
                for (i in 0 until sectionsSize) {
                    // Reads each section with the creator that parcelableCreator supplies for
                    // CweCheckoutSection, which has to match what section.writeToParcel wrote.
                    sections.add(parcelableCreator<CweCheckoutSection>().createFromParcel(parcel))
                }
                return CweOrderSummary(sections)
            }

            override fun newArray(size: Int): Array<CweOrderSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
