/*
 * Looks up extra data for one special instruction type of a favor, as a stream.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionExtraData
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import kotlinx.coroutines.flow.Flow

interface CweSpecialInstructionUseCase {

    /**
     * Unlike the other contracts here, invoke is not marked operator, so callers must call invoke
     * by name.
     */
    fun invoke(favorId: String, specialInstructionType: SpecialInstructionType): Flow<SpecialInstructionExtraData>
}
