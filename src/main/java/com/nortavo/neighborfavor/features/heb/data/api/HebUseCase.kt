/*
 * Contract with three suspend calls, which must run in a coroutine: loading a HebPage, turning
 * merchant click data into a DeferredIntent, and fetching an etas map for a content list. It also
 * has a synchronous force-update check.
 */
package com.nortavo.neighborfavor.features.heb.data.api

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.heb.data.api.models.HebPage
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import kotlinx.collections.immutable.ImmutableMap

interface HebUseCase {

    suspend fun getHebPage(): HebPage
    suspend fun createOrderForMerchant(merchantClickData: DiscoverClickActionData.MerchantClickData): DeferredIntent
    suspend fun fetchPreAskEtas(contentList: List<DisplayRowContent>): ImmutableMap<String, String>

    fun shouldForceUpdate(): Boolean

}
