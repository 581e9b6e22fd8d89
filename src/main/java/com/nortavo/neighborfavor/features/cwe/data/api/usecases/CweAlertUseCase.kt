/*
 * Declares the contract that turns a channel name into a stream of alert data, each emission
 * wrapped in DataResult.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweAlertDto
import kotlinx.coroutines.flow.Flow

interface CweAlertUseCase {

    operator fun invoke(channel: String): Flow<DataResult<CweAlertDto>>
}
