package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The special instructions of a CWE api response.
 * the [type] is the kind of instructions.
 * the [title] is the title of the instructions.
 * the [body] is the content of the instructions.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SpecialInstructions(
    val type: SpecialInstructionType,
    val title: String,
    val body: String
) : Parcelable
