/*
 * Keeps the user's recent search strings in a DataStore file, using a Moshi serializer whose empty
 * RecentSearches is the fallback for corrupt files, read errors and a cleared store. Reads go
 * through recentSearchesFlow. Writes go through saveNewSearch, which dedupes and trims the list,
 * and clearAsync, which resets it in the background. Before data is read, a migration wipes stored
 * data whose searchType is "QUERY".
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.tools.datastore.BaseMoshiSerializer
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class RecentSearchesDataStore(
    moshi: Moshi,
    context: Context,
    dispatcher: CoroutineDispatcher
) {

    internal val recentSearchesSerializer =
        BaseMoshiSerializer(moshi.adapter(RecentSearches::class.java), RecentSearches())

    /**
     * If the file contents cannot be read as RecentSearches, they are replaced with the empty
     * default rather than failing the read.
     */
    private val dataStore: DataStore<RecentSearches> =
        DataStoreFactory.create(
            serializer = recentSearchesSerializer,
            corruptionHandler =
            ReplaceFileCorruptionHandler(
                produceNewData = { recentSearchesSerializer.defaultValue }
            ),
            migrations = listOf(QueryDataMigration()),
            produceFile = { context.dataStoreFile("recent_searches") }
        )

    private val coroutineScope = CoroutineScope(dispatcher)
    private var clearJob: Job? = null

    /**
     * An IOException yields the empty default without logging, and any other error is logged
     * before the same default is emitted, so collectors get a value instead of an exception.
     */
    val recentSearchesFlow = dataStore.data.catchIOException { throwable ->
        FavorLog.e(RecentDataStoreException(throwable))
        emit(recentSearchesSerializer.defaultValue)
    }

    private inner class QueryDataMigration : DataMigration<RecentSearches> {

        override suspend fun shouldMigrate(currentData: RecentSearches): Boolean {
            // The comparison is exact, so data of any other type is kept as it is.
            return currentData.searchType == "QUERY"
        }

        override suspend fun migrate(currentData: RecentSearches): RecentSearches {
            return recentSearchesSerializer.defaultValue
        }

        override suspend fun cleanUp() {}
    }

    suspend fun saveNewSearch(search: String) {
        // Write failures are logged and swallowed, so callers never see an exception.
        runCatching {
            dataStore.updateData { recentSearches ->
                recentSearches.copy(searches = recentSearches.searches.putSearch(search))
            }
        }.onFailure {
            FavorLog.e(RecentDataStoreException(it))
        }
    }

    fun clearAsync() {
        // A call made while an earlier clear is still running is dropped, not queued.
        if (clearJob?.isActive == true) return
        clearJob = coroutineScope.launch {
            dataStore.updateData {
                recentSearchesSerializer.defaultValue
            }
        }
    }

    private fun List<String>.putSearch(search: String): List<String> {
        // Case-insensitive duplicates are removed before the new entry goes to the front, so ["b",
        // "A", "c"] with "a" becomes ["a", "b", "c"]. At most LIST_LIMIT older entries are kept
        // behind it.
        return ((filterNot { it.equals(search, ignoreCase = true) }
            .take(LIST_LIMIT)).toMutableList()).apply { add(0, search) }
    }

    class RecentDataStoreException(cause: Throwable) : Exception(cause)

    // I/O errors fall back to the default value; other errors go to [action] or are rethrown.
    private fun Flow<RecentSearches>.catchIOException(
        action: (suspend FlowCollector<RecentSearches>.(
            cause: Throwable
        ) -> Unit)?
    ): Flow<RecentSearches> =
        catch { cause ->
            when (cause) {
                is IOException -> emit(recentSearchesSerializer.defaultValue)
                else -> {
                    action?.invoke(this, cause)
                        ?: throw cause
                }
            }
        }

    companion object {
        /**
         * This is the number of older searches kept behind the newest one.
         */
        private const val LIST_LIMIT = 5
    }
}
