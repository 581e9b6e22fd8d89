package com.nortavo.neighborfavor.exceptions

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.tools.exceptions.ParcelableException

/**
 * The message is fixed, so no constructor takes a reason.
 */
open class CategoryUnavailableException : ParcelableException {

    constructor() : super("category unavailable")

    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * Writes no fields, so the only instance-specific data in a parcel is what the superclass
     * handles.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {}

    override fun describeContents() = 0

    override fun getTitleRes() = R.string.error_category_unavialble_title

    override fun getBodyRes() = R.string.error_category_unavailable_body

    override fun getActionRes() = R.string.explore

    override fun isStatic() = true

    companion object CREATOR : Parcelable.Creator<CategoryUnavailableException> {

        override fun createFromParcel(parcel: Parcel): CategoryUnavailableException =
            CategoryUnavailableException(parcel)

        /**
         * Fills the array with fresh instances instead of nulls.
         */
        override fun newArray(i: Int): Array<CategoryUnavailableException?> =
            Array<CategoryUnavailableException?>(i) { CategoryUnavailableException() }

    }

}
