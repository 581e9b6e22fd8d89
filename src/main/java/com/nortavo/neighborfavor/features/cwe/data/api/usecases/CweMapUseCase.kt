/*
 * Turns a favor id into a stream of map data, with no DataResult wrapper.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomain
import kotlinx.coroutines.flow.Flow

interface CweMapUseCase {
    operator fun invoke(favorId: String): Flow<CweMapDomain>
}
