/*
 * Streams the main domain state of a favor by id, each emission wrapped in DataResult.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import kotlinx.coroutines.flow.Flow

interface CweUseCase {

    operator fun invoke(favorId: String): Flow<DataResult<CweDomain>>
}
