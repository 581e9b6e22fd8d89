/*
 * Declares a flow of recent FavorDto lists, a suspending fetch that takes a forceRefresh flag, and
 * cache expiry.
 */
package com.nortavo.neighborfavor.data.favor.api.repository

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import kotlinx.coroutines.flow.Flow

interface RecentFavorsRepository {
    fun getActiveRecentFavorsFlow(): Flow<List<FavorDto>>
    suspend fun fetchRecentFavorsWithCaching(forceRefresh: Boolean)
    fun expireCache()
}
