/*
 * Declares a suspending fetch of pre-ask ETAs for merchant ids, returned as an immutable map.
 */
package com.nortavo.neighborfavor.features.discover.data.api.use.cases

import kotlinx.collections.immutable.ImmutableMap

interface EtasUseCase {
    suspend fun fetchPreAskEtas(merchantIds: List<String>): ImmutableMap<String, String>
}
