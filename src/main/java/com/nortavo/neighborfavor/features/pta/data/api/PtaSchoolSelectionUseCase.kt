package com.nortavo.neighborfavor.features.pta.data.api

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaSelection

interface PtaSchoolSelectionUseCase {
    /**
     * A successful result carries the selection, or NoSelection when no school is chosen.
     */
    suspend operator fun invoke(schoolId: String): DataResult<PtaSelection>
}
