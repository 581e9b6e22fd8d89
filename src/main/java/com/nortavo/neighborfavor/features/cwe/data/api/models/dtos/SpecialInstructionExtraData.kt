/*
 * A Parcelable sealed type for extras that can come with special instructions. None carries
 * nothing and MakeRight wraps a WeSorryDto, so a when on it can cover every case.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import kotlinx.parcelize.Parcelize

/**
 * Extra data that can accompany special instructions.
 */
@Parcelize
sealed class SpecialInstructionExtraData : Parcelable {

    @Parcelize
    data object None : SpecialInstructionExtraData()

    @Parcelize
    data class MakeRight(
        val data: WeSorryDto
    ) : SpecialInstructionExtraData()
}
