/*
 * Declares two flows of DataResult-wrapped CweMapTrackerDto values per favor: one for the starting
 * state, and one for tracking with an optional channel.
 */
package com.nortavo.neighborfavor.features.cwe.data.api

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto
import kotlinx.coroutines.flow.Flow

interface CweMapRepository {
    fun fetchInitialCweMapState(favorId: String): Flow<DataResult<CweMapTrackerDto>>

    fun trackCweMap(favorId: String, channel: String?): Flow<DataResult<CweMapTrackerDto>>
}
