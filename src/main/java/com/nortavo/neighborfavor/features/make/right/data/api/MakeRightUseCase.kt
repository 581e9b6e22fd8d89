/*
 * Declares an invokable suspend step that receives a navigate callback taking a customer id and a
 * WeSorryDto.
 */
package com.nortavo.neighborfavor.features.make.right.data.api

import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto

interface MakeRightUseCase {

    suspend operator fun invoke(
        navigate : suspend (customerId: String, weSorry: WeSorryDto) -> Unit
    )
}
