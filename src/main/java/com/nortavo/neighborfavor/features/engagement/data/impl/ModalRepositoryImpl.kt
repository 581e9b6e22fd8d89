/*
 * Keeps received in-app messages and a loading flag in MutableStateFlows, exposing read-only
 * views. Every list change replaces the whole list, so collectors always see a complete snapshot.
 */
package com.nortavo.neighborfavor.features.engagement.data.impl

import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// In-memory queue of unique messages, capped at 10.
class ModalRepositoryImpl : ModalRepository {

    private val _isLoading = MutableStateFlow(false)
    override val isLoading = _isLoading.asStateFlow()

    private val _inAppMessageCache =
        MutableStateFlow<List<InAppMessage>>(emptyList())
    override val inAppMessageCache: StateFlow<List<InAppMessage>> =
        _inAppMessageCache.asStateFlow()

    override fun onInAppMessageReceived(inAppMessage: InAppMessage) {
        // distinctBy keeps the first occurrence, so a repeated id leaves the earlier message in
        // place and discards the new one. takeLast then evicts the oldest, e.g. 11 unique messages
        // keep the last 10.
        _inAppMessageCache.update { current ->
            val next = (current + inAppMessage).distinctBy { it.id }
            next.takeLast(MAX_CACHE_SIZE)
        }
    }

    override fun popInAppMessageById(vararg ids: UUID) {
        val idsList = ids.toList()
        // Ids not present are ignored, and calling with no ids leaves the list unchanged.
        _inAppMessageCache.update { it.filterNot { m -> m.id in idsList } }
    }

    override fun clearInAppMessageCache() {
        _inAppMessageCache.value = emptyList()
    }

    override suspend fun setLoading(isLoading: Boolean) {
        _isLoading.emit(isLoading)
    }

    companion object {
        private const val MAX_CACHE_SIZE = 10
    }
}
