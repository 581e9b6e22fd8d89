/*
 * Contract for a store of received in-app messages plus a loading flag, both exposed as read-only
 * StateFlows.
 */
package com.nortavo.neighborfavor.features.engagement.data.api

import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

interface ModalRepository {
    val isLoading: StateFlow<Boolean>

    val inAppMessageCache: StateFlow<List<InAppMessage>>

    fun onInAppMessageReceived(inAppMessage: InAppMessage)

    fun popInAppMessageById(vararg ids: UUID)

    fun clearInAppMessageCache()

    suspend fun setLoading(isLoading: Boolean)
}
