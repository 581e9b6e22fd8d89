/*
 * Contract for loading pre-ask ETAs for merchants as an immutable list.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.repositories

import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import kotlinx.collections.immutable.ImmutableList

interface DiscoverRepository {
    suspend fun getPreAskEta(merchantIds: List<String>): ImmutableList<PreAskEta>
}
