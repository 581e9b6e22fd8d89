/*
 * Carries the title, body and school id for a PTA bottom sheet, parcelable for Bundle transport.
 */
package com.nortavo.neighborfavor.features.pta.data.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PtaBottomSheetData(
    val title: String,
    val body: String,
    val schoolId: String
) : Parcelable
