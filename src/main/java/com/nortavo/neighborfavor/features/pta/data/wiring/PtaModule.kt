/*
 * Maps each PTA data interface to its implementation. Every provider returns the instance it is
 * handed, unchanged, typed as the interface, so the instance is built wherever the argument comes
 * from. A new binding follows the same one-line shape.
 */
package com.nortavo.neighborfavor.features.pta.data.wiring

import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolListUseCase
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase
import com.nortavo.neighborfavor.features.pta.data.impl.PtaAnalyticsServiceImpl
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolListUseCaseImpl
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolSelectionUseCaseImpl

class PtaModule {

    fun providePtaSchoolListUseCaseImpl(ptaSchoolListUseCaseImpl: PtaSchoolListUseCaseImpl): PtaSchoolListUseCase = ptaSchoolListUseCaseImpl

    fun providePtaSchoolSelectionUseCaseImpl(ptaSchoolSelectionUseCaseImpl: PtaSchoolSelectionUseCaseImpl): PtaSchoolSelectionUseCase = ptaSchoolSelectionUseCaseImpl

    fun providePtaAnalyticsServiceImpl(ptaAnalyticsServiceImpl: PtaAnalyticsServiceImpl): PtaAnalyticsService = ptaAnalyticsServiceImpl
}
