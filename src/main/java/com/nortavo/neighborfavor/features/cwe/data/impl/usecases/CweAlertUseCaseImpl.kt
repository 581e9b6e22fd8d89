package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweAlertDto
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAlertUseCase
import com.nortavo.neighborfavor.features.cwe.data.impl.CweRepository
import kotlinx.coroutines.flow.Flow

class CweAlertUseCaseImpl(
    private val cweRepository: CweRepository
) : CweAlertUseCase {

    /**
     * Returns the repository's flow for the channel unchanged. This use case adds no filtering,
     * mapping or error handling, so CweRepository decides how collection and errors behave.
     */
    override fun invoke(channel: String): Flow<DataResult<CweAlertDto>> {
        return cweRepository.subscribeToCweAlert(channel)
    }
}
