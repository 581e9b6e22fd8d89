/*
 * Writes and observes the recent-favors list through a DataStore of RecentFavors, unwrapping the
 * stored object to its plain list on reads.
 */
package com.nortavo.neighborfavor.data.favor.impl.datastore

import androidx.datastore.core.DataStore
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class RecentFavorsDataStore(
    private val dataStore: DataStore<RecentFavors>
) {
    suspend fun storeRecentFavors(favors: List<FavorDto>) {
        // Any exception from updateData is caught and dropped, so callers never see a write
        // failure.
        runCatching {
            dataStore.updateData { currentData ->
                currentData.copy(
                    favors = favors
                )
            }
        }
    }

    fun getRecentFavors(): Flow<List<FavorDto>> =
        dataStore.data
            .catch { exception ->
                Madera.e("RecentFavorsDataStore", "Error reading recent favors", exception)
                // After a read error, the flow emits one empty list and then completes.
                emit(RecentFavors())
            }
            .map { recentFavors -> recentFavors.favors }
}
