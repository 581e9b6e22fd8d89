/*
 * Loads pre-ask ETAs by calling the ETA service with the session's location and the given merchant
 * IDs, mapping each DTO to PreAskEta.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.repositories

import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.data.services.eta.api.EtaService
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.discover.data.impl.mappers.PreAskEtaMapper
import com.nortavo.neighborfavor.tools.rx.awaitSingle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

class DiscoverRepositoryImpl(
    private val etaService: EtaService,
    private val preAskEtaMapper: PreAskEtaMapper,
    private val sessionRepository: SessionRepository
) : DiscoverRepository {

    override suspend fun getPreAskEta(merchantIds: List<String>): ImmutableList<PreAskEta> {
        // Read before the empty check, so the session is fetched even when merchantIds is empty.
        val session = sessionRepository.getSession().awaitSingle()
        val contentLocation = session.sessionLocation
        // With no IDs or no session location the service is skipped and an empty list returned.
        return if (merchantIds.isEmpty() || contentLocation == null) {
            persistentListOf()
        } else {
            // IDs are sent as one comma-joined string, e.g. ["a", "b"] becomes "a,b".
            etaService.fetchPreAskEta(
                merchantIds = merchantIds.joinToString(","),
                lat = contentLocation.contentLat,
                lng = contentLocation.contentLng
            ).map { dto ->
                preAskEtaMapper.invoke(dto)
            }
                .toPersistentList()
        }
    }

}
