package com.nortavo.neighborfavor.features.pta.data.api

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaSelection

interface PtaSchoolSelectionUseCase {
    /**
     * A successful result can still carry null, so Success needs a null check.
     */
    suspend operator fun invoke(schoolId: String): DataResult<PtaSelection?>
}
