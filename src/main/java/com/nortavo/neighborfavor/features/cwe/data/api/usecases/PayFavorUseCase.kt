/*
 * Takes a favor id and streams the resulting favor response, each emission wrapped in DataResult.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import kotlinx.coroutines.flow.Flow

interface PayFavorUseCase {
    operator fun invoke(favorId: String): Flow<DataResult<FavorResponse>>
}
