/*
 * Fetches runner contact details for a favor as one suspend call, returning a single DataResult
 * rather than a stream.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.network.api.DataResult

interface FetchRunnerContactUseCase {

    suspend operator fun invoke(favorId: String): DataResult<ContactResponse>
}
