/*
 * Sends a school selection to the PTA service and turns the returned DTO into a domain selection,
 * wrapping the outcome in DataResult. An empty schoolId is sent as a null organization id. Any
 * failure other than cancellation becomes an Error that holds a ConsumerUserMessageException.
 */
package com.nortavo.neighborfavor.features.pta.data.impl

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaSelection
import com.nortavo.neighborfavor.features.pta.data.impl.dto.OrganizationSelectionDto
import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException

import java.util.concurrent.CancellationException

/**
 * Posts the selected school organization identifier.
 */
class PtaSchoolSelectionUseCaseImpl(
    private val ptaService: PtaService,
) : PtaSchoolSelectionUseCase {
    override suspend fun invoke(schoolId: String): DataResult<PtaSelection> =
        try {
            // Example: "" is sent as organizationId null and "42" stays "42"; name is left at its
            // default of null.
            val selection = OrganizationSelectionDto(schoolId.ifEmpty { null })
            DataResult.Success(
                ptaService.selectOrganization(selection)
                    .mapToDomainOrganization(),
            )
        } catch (cancellation: CancellationException) {
            // Cancellation is passed on unchanged instead of becoming an error result.
            throw cancellation
        } catch (throwable: Throwable) {
            DataResult.Error(ConsumerUserMessageException(throwable))
        }
}

private fun OrganizationSelectionDto.mapToDomainOrganization(): PtaSelection {
    // A School is built only when both the id and the name came back, so an id with a null name
    // gives NoSelection.
    return if (organizationId != null && name != null) {
        PtaSelection.School(
            name = name,
            id = organizationId,
        )
    } else {
        PtaSelection.NoSelection
    }
}
