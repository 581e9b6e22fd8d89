package com.nortavo.neighborfavor.features.discover.warnings.api.repositories

import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse

/**
 * One suspend call returns every discover alert group together in an AlertsResponse.
 */
interface WarningRemoteRepository {

    /**
     * Returns all of the alerts related to the discover screen
     */
    suspend fun getWarnings(): AlertsResponse
}
