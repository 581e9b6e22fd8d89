/*
 * Parcelable error for an unavailable category. It returns fixed string resources for its title,
 * body and action, and marks itself static. Android rebuilds it through the CREATOR companion,
 * which calls the protected parcel constructor.
 */
package com.nortavo.neighborfavor.exceptions

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.tools.exceptions.ParcelableException

open class CategoryUnavailableException : ParcelableException {

    constructor() : super("category unavailable")

    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * Writes no fields of its own, because every value it shows comes from constant resource ids.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {}

    override fun describeContents() = 0

    override val titleRes get() = R.string.error_category_unavialble_title

    override val bodyRes get() = R.string.error_category_unavailable_body

    override val actionRes get() = R.string.explore

    override val isStatic get() = true

    companion object CREATOR : Parcelable.Creator<CategoryUnavailableException> {

        override fun createFromParcel(parcel: Parcel): CategoryUnavailableException =
            CategoryUnavailableException(parcel)

        /**
         * Fills every array slot with a new default instance rather than leaving the slots null.
         */
        override fun newArray(i: Int): Array<CategoryUnavailableException?> =
            Array<CategoryUnavailableException?>(i) { CategoryUnavailableException() }

    }

}
