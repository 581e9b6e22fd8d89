/*
 * Parcelable merchant hours state with a private in-hours flag and an optional until string.
 */
package com.nortavo.neighborfavor.data.favor.api.models.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentlyInHoursResponse(
    private val currently: Boolean,
    val until: String?
) : Parcelable
