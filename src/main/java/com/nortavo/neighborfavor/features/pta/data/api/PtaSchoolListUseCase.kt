/*
 * Declares a suspend use case that loads the PTA school list as a DataResult.
 */
package com.nortavo.neighborfavor.features.pta.data.api

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.models.SchoolList

interface PtaSchoolListUseCase {
    suspend operator fun invoke(): DataResult<SchoolList>
}
