/*
 * Base for exceptions that supply string resources for a title, body and action and can be
 * parcelled.
 */
package com.nortavo.neighborfavor.tools.exceptions

import android.os.Parcel
import android.os.Parcelable

abstract class ParcelableException : Exception, Parcelable {
    abstract val isStatic: Boolean
    abstract val titleRes: Int
    abstract val bodyRes: Int
    abstract val actionRes: Int

    constructor(details: String) : super(details)

    protected constructor(parcel: Parcel?) {

    }
}
